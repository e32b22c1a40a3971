// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.crafting.*;
public record ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue, Holder<SoundEvent> equipSound,
              Supplier<Ingredient> repairIngredient, List<Layer> layers, float toughness, float knockbackResistance) {
  public int getDefense(ArmorItem.Type type) { return defense.getOrDefault(type, 0); }
  public static final class Layer {
    private final ResourceLocation assetName;
    public Layer(ResourceLocation assetName) { this.assetName = assetName; }
  }
}
