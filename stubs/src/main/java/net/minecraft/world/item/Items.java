// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public class Items {
  public static final Item AIR = block("air", Blocks.AIR), STONE = block("stone", Blocks.STONE), SMOOTH_STONE = block("smooth_stone", Blocks.SMOOTH_STONE),
      COBBLESTONE = block("cobblestone", Blocks.COBBLESTONE), DIRT = block("dirt", Blocks.DIRT), SAND = block("sand", Blocks.SAND),
      GLASS = block("glass", Blocks.GLASS), CLAY = block("clay", Blocks.CLAY), TERRACOTTA = block("terracotta", Blocks.TERRACOTTA),
      IRON_ORE = block("iron_ore", Blocks.IRON_ORE), DEEPSLATE_IRON_ORE = block("deepslate_iron_ore", Blocks.DEEPSLATE_IRON_ORE), TNT = block("tnt", Blocks.TNT);
  /**
   * Tools, shears and flint and steel are plain items here, with durability only; in Minecraft
   * they are their own item classes with attack attributes or uses, and diamond_block is a block
   * item there.
   */
  public static final Item DIAMOND = item("diamond", 0), DIAMOND_BLOCK = item("diamond_block", 0), STICK = item("stick", 0), FLINT = item("flint", 0),
      IRON_INGOT = item("iron_ingot", 0), COPPER_INGOT = item("copper_ingot", 0), LEATHER = item("leather", 0), GUNPOWDER = item("gunpowder", 0),
      TURTLE_SCUTE = item("turtle_scute", 0), FIRE_CHARGE = item("fire_charge", 0), FLINT_AND_STEEL = item("flint_and_steel", 64),
      SHEARS = item("shears", 238), DIAMOND_SWORD = item("diamond_sword", 1561), IRON_PICKAXE = item("iron_pickaxe", 250),
      STONE_SWORD = item("stone_sword", 131), STONE_PICKAXE = item("stone_pickaxe", 131), STONE_AXE = item("stone_axe", 131),
      STONE_SHOVEL = item("stone_shovel", 131), STONE_HOE = item("stone_hoe", 131);
  public static final Item LEATHER_HELMET = leather("leather_helmet", ArmorItem.Type.HELMET), LEATHER_CHESTPLATE = leather("leather_chestplate", ArmorItem.Type.CHESTPLATE),
      LEATHER_LEGGINGS = leather("leather_leggings", ArmorItem.Type.LEGGINGS), LEATHER_BOOTS = leather("leather_boots", ArmorItem.Type.BOOTS);
  private static Item block(String id, Block block) { return register(id, new BlockItem(block, new Item.Properties())); }
  private static Item item(String id, int durability) { return register(id, new Item(new Item.Properties().durability(durability).stacksTo(durability > 0 ? 1 : 64))); }
  private static Item leather(String id, ArmorItem.Type type) { return register(id, new ArmorItem(ArmorMaterials.LEATHER, type, new Item.Properties().durability(type.getDurability(5)))); }
  private static Item register(String id, Item item) { return Registry.register(Registry.byKey(Registries.ITEM), ResourceLocation.withDefaultNamespace(id), item); }
}
