/*
 * Adds one extra loot pool to three vanilla chest loot tables as each table loads. The pool can
 * drop the mod's diamond upgrade smithing template. The game calls onLootLoad once per loaded
 * table, and every other table passes through unchanged.
 */
package com.pelriza.progressionreforged.loot;

import com.pelriza.progressionreforged.item.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.LootTableLoadEvent;

@EventBusSubscriber(modid = "progressionreforged")
public class ModLootAdder {

    @SubscribeEvent
    public static void onLootLoad(LootTableLoadEvent event) {
        ResourceLocation id = event.getName();

        // Both the namespace and the exact path must match, so a table from another namespace with
        // the same path is left alone.
        if (id.getNamespace().equals("minecraft") && (id.getPath().equals("chests/simple_dungeon") ||
                id.getPath().equals("chests/abandoned_mineshaft") ||
                id.getPath().equals("chests/desert_pyramid"))) {

            // One fixed roll, with a 0.2 chance condition on the single entry, gives the template
            // in about one chest in five.
            LootPool pool = LootPool.lootPool()
                    .setRolls(ConstantValue.exactly(1.0F))
                    .add(LootItem.lootTableItem(ModItems.DIAMOND_UPGRADE_SMITHING_TEMPLATE.get())
                            .when(LootItemRandomChanceCondition.randomChance(0.2F)))
                    .build();
            // The pool is added next to the table's existing pools, so normal chest loot stays as
            // it is.
            event.getTable().addPool(pool);
        }
    }
}
