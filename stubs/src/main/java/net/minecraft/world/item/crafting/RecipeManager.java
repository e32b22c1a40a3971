// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import java.util.*;
import net.minecraft.world.level.*;
public class RecipeManager {
  private final List<RecipeHolder<?>> recipes = new ArrayList<>();
  public Collection<RecipeHolder<?>> getRecipes() { return recipes; }
  public void replaceRecipes(Iterable<RecipeHolder<?>> replacement) {
    List<RecipeHolder<?>> copy = new ArrayList<>();
    replacement.forEach(copy::add);
    recipes.clear();
    recipes.addAll(copy);
  }
  public <I, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
    return recipes.stream().filter(h -> h.value().getType() == type && ((T) h.value()).matches(input, level)).map(h -> (RecipeHolder<T>) h).findFirst();
  }
}
