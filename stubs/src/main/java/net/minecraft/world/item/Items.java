// Stand-in for Minecraft's Items: the vanilla items that the mod, the stand-in's recipes and its tests use.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = block("air", Blocks.AIR);
    public static final Item STONE = block("stone", Blocks.STONE);
    public static final Item SMOOTH_STONE = block("smooth_stone", Blocks.SMOOTH_STONE);
    public static final Item COBBLESTONE = block("cobblestone", Blocks.COBBLESTONE);
    public static final Item DIRT = block("dirt", Blocks.DIRT);
    public static final Item SAND = block("sand", Blocks.SAND);
    public static final Item GLASS = block("glass", Blocks.GLASS);
    public static final Item CLAY = block("clay", Blocks.CLAY);
    public static final Item TERRACOTTA = block("terracotta", Blocks.TERRACOTTA);
    public static final Item IRON_ORE = block("iron_ore", Blocks.IRON_ORE);
    public static final Item DEEPSLATE_IRON_ORE = block("deepslate_iron_ore", Blocks.DEEPSLATE_IRON_ORE);
    public static final Item TNT = block("tnt", Blocks.TNT);
    public static final Item DIAMOND = item("diamond", new Item.Properties());
    public static final Item DIAMOND_BLOCK = item("diamond_block", new Item.Properties());
    public static final Item STICK = item("stick", new Item.Properties());
    public static final Item FLINT = item("flint", new Item.Properties());
    public static final Item IRON_INGOT = item("iron_ingot", new Item.Properties());
    public static final Item COPPER_INGOT = item("copper_ingot", new Item.Properties());
    public static final Item LEATHER = item("leather", new Item.Properties());
    public static final Item GUNPOWDER = item("gunpowder", new Item.Properties());
    public static final Item TURTLE_SCUTE = item("turtle_scute", new Item.Properties());
    public static final Item FIRE_CHARGE = item("fire_charge", new Item.Properties());
    public static final Item FLINT_AND_STEEL = item("flint_and_steel", new Item.Properties().durability(64));
    public static final Item SHEARS = item("shears", new Item.Properties().durability(238));
    public static final Item DIAMOND_SWORD = item("diamond_sword", new Item.Properties().durability(1561));
    public static final Item IRON_PICKAXE = item("iron_pickaxe", new Item.Properties().durability(250));
    public static final Item STONE_SWORD = item("stone_sword", new Item.Properties().durability(131));
    public static final Item STONE_PICKAXE = item("stone_pickaxe", new Item.Properties().durability(131));
    public static final Item STONE_AXE = item("stone_axe", new Item.Properties().durability(131));
    public static final Item STONE_SHOVEL = item("stone_shovel", new Item.Properties().durability(131));
    public static final Item STONE_HOE = item("stone_hoe", new Item.Properties().durability(131));
    public static final Item LEATHER_HELMET = armor("leather_helmet", ArmorMaterials.LEATHER, ArmorItem.Type.HELMET, 5);
    public static final Item LEATHER_CHESTPLATE = armor("leather_chestplate", ArmorMaterials.LEATHER, ArmorItem.Type.CHESTPLATE, 5);
    public static final Item LEATHER_LEGGINGS = armor("leather_leggings", ArmorMaterials.LEATHER, ArmorItem.Type.LEGGINGS, 5);
    public static final Item LEATHER_BOOTS = armor("leather_boots", ArmorMaterials.LEATHER, ArmorItem.Type.BOOTS, 5);
    public static final Item IRON_HELMET = armor("iron_helmet", ArmorMaterials.IRON, ArmorItem.Type.HELMET, 15);
    public static final Item IRON_CHESTPLATE = armor("iron_chestplate", ArmorMaterials.IRON, ArmorItem.Type.CHESTPLATE, 15);

    private static Item block(String id, Block block) {
        return item(id, new BlockItem(block, new Item.Properties()));
    }

    private static Item armor(String id, net.minecraft.core.Holder<ArmorMaterial> material, ArmorItem.Type type, int durabilityFactor) {
        return item(id, new ArmorItem(material, type, new Item.Properties().durability(type.getDurability(durabilityFactor))));
    }

    private static Item item(String id, Item.Properties properties) {
        return item(id, new Item(properties));
    }

    private static Item item(String id, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), item);
    }
}
