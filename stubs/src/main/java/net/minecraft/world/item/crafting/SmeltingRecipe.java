// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public record SmeltingRecipe(Ingredient ingredient, ItemStack result) implements Recipe<SingleRecipeInput> {
  public boolean matches(SingleRecipeInput input, Level level) { return ingredient.test(input.item()); }
  public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
  public RecipeType<?> getType() { return RecipeType.SMELTING; }
}
