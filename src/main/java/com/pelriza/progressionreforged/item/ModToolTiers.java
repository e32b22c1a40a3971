package com.pelriza.progressionreforged.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModToolTiers {
    // Copper mines what stone mines and is repaired with copper ingots.
    public static final Tier COPPER = new SimpleTier(BlockTags.INCORRECT_FOR_STONE_TOOL, 190, 5.0F, 1.5F, 8, () -> Ingredient.of(Items.COPPER_INGOT));

    // Steel mines what iron mines. There is no steel ingot, so nothing repairs it.
    public static final Tier STEEL = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 500, 7.0F, 2.5F, 12, () -> Ingredient.EMPTY);
}
