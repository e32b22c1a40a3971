// Minecraft stand-in.
package net.minecraft.world.item.crafting;
public class RecipeType<T extends Recipe<?>> {
  public static final RecipeType<ShapedRecipe> CRAFTING = new RecipeType<>();
  public static final RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>();
}
