// Minecraft stand-in.
package net.minecraft.sounds;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class SoundEvents {
  public static final SoundEvent ANVIL_LAND = sound("block.anvil.land"), CREEPER_PRIMED = sound("entity.creeper.primed"),
      FLINTANDSTEEL_USE = sound("item.flintandsteel.use"), PLAYER_ATTACK_SWEEP = sound("entity.player.attack.sweep"),
      STONE_HIT = sound("block.stone.hit"), METAL_HIT = sound("block.metal.hit"), NETHERITE_BLOCK_HIT = sound("block.netherite_block.hit"),
      NETHER_ORE_HIT = sound("block.nether_ore.hit"), GRASS_HIT = sound("block.grass.hit"), GLASS_HIT = sound("block.glass.hit");
  /**
   * Unregistered direct holders; Minecraft's are registry references.
   */
  public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = Holder.direct(sound("item.armor.equip_leather"));
  public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = Holder.direct(sound("item.armor.equip_iron"));
  private static SoundEvent sound(String path) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(path)); }
}
