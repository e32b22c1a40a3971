/*
 * Adds the mod's steel and copper items to vanilla item tags during data generation. Game logic
 * that checks those tags then treats them as swords, pickaxes, shovels, axes, hoes or trimmable
 * armor.
 */
package com.pelriza.progressionreforged.datagen;

import com.pelriza.progressionreforged.item.ModItems;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemTagProvider extends ItemTagsProvider {
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                              CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        // The block tag lookup lets block tags be copied into item tags, but addTags copies none.
        super(output, lookupProvider, blockTags, "progressionreforged", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Repeated tag() calls with the same key append to one builder, so the steel and copper
        // tools end up in a single tag per tool kind.
        tag(ItemTags.SWORDS).add(ModItems.STEEL_SWORD.get());
        tag(ItemTags.PICKAXES).add(ModItems.STEEL_PICKAXE.get());
        tag(ItemTags.SHOVELS).add(ModItems.STEEL_SHOVEL.get());
        tag(ItemTags.AXES).add(ModItems.STEEL_AXE.get());
        tag(ItemTags.HOES).add(ModItems.STEEL_HOE.get());

        tag(ItemTags.SWORDS).add(ModItems.COPPER_SWORD.get());
        tag(ItemTags.PICKAXES).add(ModItems.COPPER_PICKAXE.get());
        tag(ItemTags.SHOVELS).add(ModItems.COPPER_SHOVEL.get());
        tag(ItemTags.AXES).add(ModItems.COPPER_AXE.get());
        tag(ItemTags.HOES).add(ModItems.COPPER_HOE.get());

        // Membership in this tag is what lets the smithing table's armor trim recipes accept these
        // eight pieces.
        tag(ItemTags.TRIMMABLE_ARMOR)
                .add(ModItems.STEEL_HELMET.get())
                .add(ModItems.STEEL_CHESTPLATE.get())
                .add(ModItems.STEEL_LEGGINGS.get())
                .add(ModItems.STEEL_BOOTS.get())
                .add(ModItems.COPPER_HELMET.get())
                .add(ModItems.COPPER_CHESTPLATE.get())
                .add(ModItems.COPPER_LEGGINGS.get())
                .add(ModItems.COPPER_BOOTS.get())
        ;
    }
}
