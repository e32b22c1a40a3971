// Stand-in for Minecraft's ShapedRecipe: a crafting grid of ingredients, row by row, making one result.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapedRecipe implements Recipe<CraftingInput> {
    private final List<Ingredient> grid = new ArrayList<>();
    private final ItemStack result;

    public ShapedRecipe(Map<Character, Ingredient> key, List<String> pattern, ItemStack result) {
        for (String row : pattern) for (char symbol : row.toCharArray()) grid.add(symbol == ' ' ? Ingredient.EMPTY : key.get(symbol));
        this.result = result;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        if (input.size() != grid.size()) return false;
        for (int i = 0; i < grid.size(); i++) if (!grid.get(i).test(input.getItem(i))) return false;
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }

    @Override
    public RecipeType<?> getType() { return RecipeType.CRAFTING; }
}
