// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.crafting.*;
public class ArmorMaterials {
  public static final Holder<ArmorMaterial> LEATHER = register("leather", 1, 3, 2, 1, SoundEvents.ARMOR_EQUIP_LEATHER, Items.LEATHER);
  private static Holder<ArmorMaterial> register(String name, int head, int chest, int legs, int feet, Holder<SoundEvent> sound, Item repair) {
    ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
    return Holder.direct(Registry.register(BuiltInRegistries.ARMOR_MATERIAL, id, new ArmorMaterial(Map.of(ArmorItem.Type.HELMET, head,
        ArmorItem.Type.CHESTPLATE, chest, ArmorItem.Type.LEGGINGS, legs, ArmorItem.Type.BOOTS, feet), 9, sound,
        () -> Ingredient.of(repair), List.of(new ArmorMaterial.Layer(id)), 0.0F, 0.0F)));
  }
}
