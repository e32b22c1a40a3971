// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public interface LevelAccessor extends BlockGetter { MinecraftServer getServer(); List<Entity> getEntities(Entity except, AABB box); }