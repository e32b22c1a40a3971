// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.sounds.*;
/**
 * Only the hit sound is kept; Minecraft's sound type also holds volume, pitch and break, step,
 * place and fall sounds.
 */
public record SoundType(SoundEvent getHitSound) {
  public static final SoundType STONE = new SoundType(SoundEvents.STONE_HIT);
  public static final SoundType METAL = new SoundType(SoundEvents.METAL_HIT);
  public static final SoundType NETHERITE_BLOCK = new SoundType(SoundEvents.NETHERITE_BLOCK_HIT);
  public static final SoundType NETHER_ORE = new SoundType(SoundEvents.NETHER_ORE_HIT);
  public static final SoundType GRASS = new SoundType(SoundEvents.GRASS_HIT);
  public static final SoundType GLASS = new SoundType(SoundEvents.GLASS_HIT);
}
