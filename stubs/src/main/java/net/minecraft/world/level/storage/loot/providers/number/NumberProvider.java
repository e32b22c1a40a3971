// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.providers.number;
import net.minecraft.world.level.storage.loot.*;
public interface NumberProvider { int getInt(LootContext context); }
