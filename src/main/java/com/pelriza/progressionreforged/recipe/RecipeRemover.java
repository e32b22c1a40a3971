/*
 * Removes a set of vanilla recipes once the server has started. It copies every recipe except the
 * excluded ones into a new map and hands that map to the recipe manager to replace the loaded set.
 */
package com.pelriza.progressionreforged.recipe;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

@EventBusSubscriber
public class RecipeRemover {

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        MinecraftServer server = event.getServer();
        RecipeManager manager = server.getRecipeManager();

        // Keyed by recipe id, so the map holds at most one recipe per id.
        Map<ResourceLocation, RecipeHolder<?>> newRecipes = new HashMap<>();

        for (RecipeHolder<?> recipe : manager.getRecipes()) {
            ResourceLocation id = recipe.id();

            // "diamond_" is matched as a prefix, while the stone tools, flint and steel and TNT
            // need an exact path. So "minecraft:diamond_sword" is dropped and
            // "minecraft:stone_bricks" is kept.
            if (id.getNamespace().equals("minecraft") &&
                    (id.getPath().startsWith("diamond_")
                            || id.getPath().equals("flint_and_steel")
                            || id.getPath().equals("stone_sword")
                            || id.getPath().equals("stone_pickaxe")
                            || id.getPath().equals("stone_axe")
                            || id.getPath().equals("stone_shovel")
                            || id.getPath().equals("stone_hoe")
                            || id.getPath().equals("tnt"))) {
                continue;
            }

            newRecipes.put(id, recipe);
        }

        // This runs after recipes have loaded, so the filtered set takes the place of the full one
        // for the running server.
        manager.replaceRecipes(newRecipes.values());
    }
}
