// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod and the stand-in play.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent ANVIL_LAND = sound("block.anvil.land");
    public static final SoundEvent CREEPER_PRIMED = sound("entity.creeper.primed");
    public static final SoundEvent FLINTANDSTEEL_USE = sound("item.flintandsteel.use");
    public static final SoundEvent PLAYER_ATTACK_SWEEP = sound("entity.player.attack.sweep");
    public static final SoundEvent STONE_HIT = sound("block.stone.hit");
    public static final SoundEvent METAL_HIT = sound("block.metal.hit");
    public static final SoundEvent NETHERITE_BLOCK_HIT = sound("block.netherite_block.hit");
    public static final SoundEvent NETHER_ORE_HIT = sound("block.nether_ore.hit");
    public static final SoundEvent GRASS_HIT = sound("block.grass.hit");
    public static final SoundEvent GLASS_HIT = sound("block.glass.hit");
    public static final SoundEvent CHAIN_HIT = sound("block.chain.hit");
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = Holder.direct(sound("item.armor.equip_leather"));
    public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = Holder.direct(sound("item.armor.equip_iron"));

    private static SoundEvent sound(String path) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(path));
    }
}
