// Stand-in for Minecraft's LevelAccessor: the view of a level that block events hand out.
package net.minecraft.world.level;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
    @Nullable
    MinecraftServer getServer();

    List<Entity> getEntities(@Nullable Entity except, AABB box);
}
