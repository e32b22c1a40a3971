// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public record ShapedRecipe(List<Ingredient> grid, ItemStack result) implements Recipe<CraftingInput> {
  public ShapedRecipe(Map<Character, Ingredient> key, String pattern, ItemStack result) {
    this(pattern.chars().mapToObj(c -> key.getOrDefault((char) c, Ingredient.EMPTY)).toList(), result);
  }
  public boolean matches(CraftingInput input, Level level) {
    // Needs same-size input in order; Minecraft also accepts shifted and mirrored placements.
    return input.items().size() == grid.size() && IntStream.range(0, grid.size()).allMatch(i -> grid.get(i).test(input.items().get(i)));
  }
  public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
  public RecipeType<?> getType() { return RecipeType.CRAFTING; }
}
