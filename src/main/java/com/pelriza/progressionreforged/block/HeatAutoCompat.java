/*
 * Finds the block that vanilla smelting would turn a given block into. It looks up the block's
 * item among the level's smelting recipes and maps the result item back to a block. It returns
 * null when the block has no item, when no recipe matches, when the result is empty, or when the
 * result has no block form.
 */
package com.pelriza.progressionreforged.block;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class HeatAutoCompat {

    public static Block getSmeltResult(Level level, BlockState input) {
        // A block with no item form cannot be used as recipe input.
        if (input.getBlock().asItem() == Items.AIR) {
            return null;
        }

        ItemStack inputStack = new ItemStack(input.getBlock().asItem());

        Optional<SmeltingRecipe> recipe = level.getRecipeManager()
            .getRecipeFor(
                RecipeType.SMELTING,
                new SingleRecipeInput(inputStack),
                level
            )
            .map(RecipeHolder::value);

        if (recipe.isEmpty()) {
            return null;
        }

        ItemStack result = recipe.get().getResultItem(level.registryAccess());
        if (result.isEmpty()) {
            return null;
        }

        // Block.byItem gives AIR for items that are not block items, so a recipe whose output is a
        // plain item counts as having no block result.
        Block resultBlock = Block.byItem(result.getItem());

        if (resultBlock == Blocks.AIR) {
            return null;
        }

        return resultBlock;
    }
}
