// Stand-in for Minecraft's SoundType: the sounds of a block; the stand-in keeps the hit sound.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class SoundType {
    public static final SoundType STONE = new SoundType(SoundEvents.STONE_HIT);
    public static final SoundType METAL = new SoundType(SoundEvents.METAL_HIT);
    public static final SoundType NETHERITE_BLOCK = new SoundType(SoundEvents.NETHERITE_BLOCK_HIT);
    public static final SoundType NETHER_ORE = new SoundType(SoundEvents.NETHER_ORE_HIT);
    public static final SoundType GRASS = new SoundType(SoundEvents.GRASS_HIT);
    public static final SoundType GLASS = new SoundType(SoundEvents.GLASS_HIT);
    public static final SoundType CHAIN = new SoundType(SoundEvents.CHAIN_HIT);
    private final SoundEvent hitSound;

    public SoundType(SoundEvent hitSound) {
        this.hitSound = hitSound;
    }

    public SoundEvent getHitSound() { return hitSound; }
}
