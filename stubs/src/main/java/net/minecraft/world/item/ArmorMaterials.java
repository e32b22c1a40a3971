// Stand-in for Minecraft's ArmorMaterials: the vanilla armour materials the mod and its tests name.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

public class ArmorMaterials {
    public static final Holder<ArmorMaterial> LEATHER = register("leather", 1, 3, 2, 1, 15, SoundEvents.ARMOR_EQUIP_LEATHER, Items.LEATHER);
    public static final Holder<ArmorMaterial> IRON = register("iron", 2, 6, 5, 2, 9, SoundEvents.ARMOR_EQUIP_IRON, Items.IRON_INGOT);

    private static Holder<ArmorMaterial> register(String name, int helmet, int chestplate, int leggings, int boots, int enchantmentValue,
                                                  Holder<SoundEvent> equipSound, Item repairItem) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        ArmorMaterial material = new ArmorMaterial(Map.of(ArmorItem.Type.HELMET, helmet, ArmorItem.Type.CHESTPLATE, chestplate,
                ArmorItem.Type.LEGGINGS, leggings, ArmorItem.Type.BOOTS, boots), enchantmentValue, equipSound,
                () -> Ingredient.of(repairItem), List.of(new ArmorMaterial.Layer(id)), 0.0F, 0.0F);
        return Holder.direct(Registry.register(BuiltInRegistries.ARMOR_MATERIAL, id, material));
    }
}
