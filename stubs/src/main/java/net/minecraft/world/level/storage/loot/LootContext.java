// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;
import net.minecraft.util.*;
/**
 * Holds only the random source; Minecraft's context also carries level and parameters.
 */
public record LootContext(RandomSource getRandom) {
}
