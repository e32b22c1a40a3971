/*
 * Registers the copper and steel armor materials in one deferred register. A shared helper turns
 * per-slot defense, enchantability, toughness and a repair ingredient into an ArmorMaterial with
 * the iron equip sound and no knockback resistance. The holders resolve only after
 * register(IEventBus) attaches the register to the mod bus, which ModItems.register does.
 */
package com.pelriza.progressionreforged.item;

import com.pelriza.progressionreforged.ProgressionReforged;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, ProgressionReforged.MODID);

    /**
     * Defense per slot, in order, is helmet 2, chestplate 4, leggings 3 and boots 1.
     * Enchantability is 8 and there is no toughness.
     */
    public static final Holder<ArmorMaterial> COPPER = register("copper", 2, 4, 3, 1, 8, 0.0F,
            () -> Ingredient.of(Items.COPPER_INGOT));

    // There is no steel ingot, so nothing repairs steel armor.
    public static final Holder<ArmorMaterial> STEEL = register("steel", 3, 7, 6, 2, 12, 1.0F,
            () -> Ingredient.EMPTY);

    // The texture layer takes the material's name: textures/models/armor/<name>_layer_1.png and _layer_2.png.
    private static Holder<ArmorMaterial> register(String name, int helmet, int chestplate, int leggings, int boots,
                                                  int enchantmentValue, float toughness, Supplier<Ingredient> repairIngredient) {
        // Only the four worn slots get a defense value. The map is built once and captured by the
        // supplier below.
        Map<ArmorItem.Type, Integer> defense = Map.of(ArmorItem.Type.HELMET, helmet, ArmorItem.Type.CHESTPLATE, chestplate,
                ArmorItem.Type.LEGGINGS, leggings, ArmorItem.Type.BOOTS, boots);
        List<ArmorMaterial.Layer> layers = List.of(
                new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(ProgressionReforged.MODID, name)));
        // The name is used twice: as the registry path and as the id of the single texture layer.
        return ARMOR_MATERIALS.register(name, () -> new ArmorMaterial(defense, enchantmentValue,
                SoundEvents.ARMOR_EQUIP_IRON, repairIngredient, layers, toughness, 0.0F));
    }

    public static void register(IEventBus eventBus) {
        ARMOR_MATERIALS.register(eventBus);
    }
}
