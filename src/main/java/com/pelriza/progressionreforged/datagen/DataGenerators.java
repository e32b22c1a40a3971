/*
 * Registers the mod's data providers with the generator. Block states and models run when client
 * data is requested, and item tags and data maps run for server data. The item tag and data map
 * providers share the event's registry lookup.
 */
package com.pelriza.progressionreforged.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class DataGenerators {

    /**
     * Each provider is added together with the event flag that decides whether it runs in this
     * data run.
     */
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, event.getExistingFileHelper()));
        // There is no block tag provider, so the item tags get an empty block tag lookup.
        generator.addProvider(event.includeServer(), new ModItemTagProvider(packOutput, lookupProvider,
                CompletableFuture.completedFuture(TagsProvider.TagLookup.empty()), event.getExistingFileHelper()));
        generator.addProvider(event.includeServer(), new ModDataMapProvider(packOutput, lookupProvider));
    }
}
