// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.crafting.*;
public class ArmorMaterials {
  /**
   * Has no BODY entry, so BODY defense reads 0, where Minecraft's leather gives 3.
   */
  public static final Holder<ArmorMaterial> LEATHER = Holder.direct(Registry.register(Registry.byKey(Registries.ARMOR_MATERIAL), ResourceLocation.withDefaultNamespace("leather"),
      new ArmorMaterial(Map.of(ArmorItem.Type.HELMET, 1, ArmorItem.Type.CHESTPLATE, 3, ArmorItem.Type.LEGGINGS, 2, ArmorItem.Type.BOOTS, 1), 15,
          SoundEvents.ARMOR_EQUIP_LEATHER, () -> Ingredient.of(Items.LEATHER), List.of(new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("leather"))), 0.0F, 0.0F)));
}
