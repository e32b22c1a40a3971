/*
 * Declares the mod's items in one deferred register. These are steel and copper tool and armor
 * sets made by shared helpers, a climbing pick, carapace wolf armor, a smithing template, and
 * plain block items added through registerBlockItem. Entries keep registration order, which is the
 * field order here followed by the block items, and the creative tab lists them in that order.
 * register(IEventBus) attaches both this register and the armor material register that the armor
 * items depend on.
 */
package com.pelriza.progressionreforged.item;

import com.pelriza.progressionreforged.ProgressionReforged;
import com.pelriza.progressionreforged.item.custom.ClimbingPickItem;

import java.util.function.BiFunction;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    // ModBlocks adds a block item for each of its blocks after the items below.
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ProgressionReforged.MODID);

    /**
     * The sword helper adds 3 to the tier's damage bonus. For steel, 3 + 2.5 = 5.5 attack damage,
     * at attack speed -2.4.
     */
    public static final DeferredItem<SwordItem> STEEL_SWORD = sword("steel_sword", ModToolTiers.STEEL);
    /**
     * The two floats are attack damage and attack speed, added through
     * DiggerItem.createAttributes. The constructor reference builds the item from the tier and
     * properties.
     */
    public static final DeferredItem<PickaxeItem> STEEL_PICKAXE = digger("steel_pickaxe", ModToolTiers.STEEL, 1.0F, -2.8F, PickaxeItem::new);
    public static final DeferredItem<ShovelItem> STEEL_SHOVEL = digger("steel_shovel", ModToolTiers.STEEL, 1.5F, -3.0F, ShovelItem::new);
    /**
     * The axe has the largest damage modifier: 6.0 + the steel bonus 2.5 = 8.5.
     */
    public static final DeferredItem<AxeItem> STEEL_AXE = digger("steel_axe", ModToolTiers.STEEL, 6.0F, -3.1F, AxeItem::new);
    /**
     * A negative base keeps the hoe weak: -2.0 + 2.5 = 0.5 for steel.
     */
    public static final DeferredItem<HoeItem> STEEL_HOE = digger("steel_hoe", ModToolTiers.STEEL, -2.0F, -1.0F, HoeItem::new);

    /**
     * Durability is the piece's type multiplier times 25. For the helmet, that is 11 × 25 = 275.
     */
    public static final DeferredItem<ArmorItem> STEEL_HELMET = armor("steel_helmet", ModArmorMaterials.STEEL, ArmorItem.Type.HELMET, 25);
    public static final DeferredItem<ArmorItem> STEEL_CHESTPLATE = armor("steel_chestplate", ModArmorMaterials.STEEL, ArmorItem.Type.CHESTPLATE, 25);
    public static final DeferredItem<ArmorItem> STEEL_LEGGINGS = armor("steel_leggings", ModArmorMaterials.STEEL, ArmorItem.Type.LEGGINGS, 25);
    public static final DeferredItem<ArmorItem> STEEL_BOOTS = armor("steel_boots", ModArmorMaterials.STEEL, ArmorItem.Type.BOOTS, 25);

    public static final DeferredItem<SwordItem> COPPER_SWORD = sword("copper_sword", ModToolTiers.COPPER);
    public static final DeferredItem<PickaxeItem> COPPER_PICKAXE = digger("copper_pickaxe", ModToolTiers.COPPER, 1.0F, -2.8F, PickaxeItem::new);
    public static final DeferredItem<ShovelItem> COPPER_SHOVEL = digger("copper_shovel", ModToolTiers.COPPER, 1.5F, -3.0F, ShovelItem::new);
    public static final DeferredItem<AxeItem> COPPER_AXE = digger("copper_axe", ModToolTiers.COPPER, 6.0F, -3.1F, AxeItem::new);
    public static final DeferredItem<HoeItem> COPPER_HOE = digger("copper_hoe", ModToolTiers.COPPER, -2.0F, -1.0F, HoeItem::new);

    /**
     * Copper uses a factor of 12, so a copper helmet gets 11 × 12 = 132 durability.
     */
    public static final DeferredItem<ArmorItem> COPPER_HELMET = armor("copper_helmet", ModArmorMaterials.COPPER, ArmorItem.Type.HELMET, 12);
    public static final DeferredItem<ArmorItem> COPPER_CHESTPLATE = armor("copper_chestplate", ModArmorMaterials.COPPER, ArmorItem.Type.CHESTPLATE, 12);
    public static final DeferredItem<ArmorItem> COPPER_LEGGINGS = armor("copper_leggings", ModArmorMaterials.COPPER, ArmorItem.Type.LEGGINGS, 12);
    public static final DeferredItem<ArmorItem> COPPER_BOOTS = armor("copper_boots", ModArmorMaterials.COPPER, ArmorItem.Type.BOOTS, 12);

    /**
     * 250 uses. ClimbingPickItem keeps the use going until the player lets go.
     */
    public static final DeferredItem<ClimbingPickItem> CLIMBING_PICK = ITEMS.register("climbing_pick",
            () -> new ClimbingPickItem(new Item.Properties().durability(250)));

    // WolfArmorHandler reckons with a maximum of 64.
    public static final DeferredItem<Item> CARAPACE_WOLF_ARMOR = ITEMS.register("carapace_wolf_armor",
            () -> new Item(new Item.Properties().durability(64)));

    /**
     * A plain item with default properties; nothing here gives it behaviour.
     */
    public static final DeferredItem<Item> DIAMOND_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("diamond_upgrade_smithing_template",
            () -> new Item(new Item.Properties()));

    // The attack damage and speed are those of the vanilla tool of each kind
    private static DeferredItem<SwordItem> sword(String name, Tier tier) {
        return ITEMS.register(name, () -> new SwordItem(tier, new Item.Properties().attributes(SwordItem.createAttributes(tier, 3, -2.4F))));
    }

    private static <T extends DiggerItem> DeferredItem<T> digger(String name, Tier tier, float attackDamage, float attackSpeed,
                                                                BiFunction<Tier, Item.Properties, T> factory) {
        // The factory runs inside the supplier, so the item is built only when the item registry
        // is filled.
        return ITEMS.register(name, () -> factory.apply(tier, new Item.Properties()
                .attributes(DiggerItem.createAttributes(tier, attackDamage, attackSpeed))));
    }

    private static DeferredItem<ArmorItem> armor(String name, Holder<ArmorMaterial> material, ArmorItem.Type type, int durabilityFactor) {
        // type.getDurability turns the per-material factor into the durability of this piece.
        return ITEMS.register(name, () -> new ArmorItem(material, type, new Item.Properties().durability(type.getDurability(durabilityFactor))));
    }

    // Registers a plain block item under the block's name
    public static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        // block.get() is inside the supplier, so it is read only when items register, and the
        // block must already be registered by then.
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Armor materials are attached here too, because the armor items above hold those material
     * holders.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
        ModArmorMaterials.register(eventBus);
    }
}
