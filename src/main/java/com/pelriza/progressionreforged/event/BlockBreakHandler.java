/*
 * When a player breaks iron ore or deepslate iron ore while holding a stone pickaxe, this discards
 * item entities around the ore, so the break yields no pickup. The clean-up is queued on the
 * server's executor rather than run inside the event, so that it happens after the break has
 * spawned its drops.
 */
package com.pelriza.progressionreforged.event;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class BlockBreakHandler {

    @SubscribeEvent
    public static void onBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // Breaks that have no player are ignored.
        if (player == null) return;

        ItemStack tool = player.getMainHandItem();

        if (tool.getItem() == Items.STONE_PICKAXE &&
                (event.getState().is(Blocks.IRON_ORE) || event.getState().is(Blocks.DEEPSLATE_IRON_ORE))) {

            // Discard item entities around the broken ore
            event.getLevel().getServer().execute(() -> {
                // The box is the ore's block grown by 1 on every side, a 3×3×3 volume. Any item
                // entity in it is discarded, including items that were already lying there before
                // the break.
                event.getLevel().getEntities(null,
                        new AABB(event.getPos()).inflate(1.0)
                ).forEach(e -> {
                    if (e instanceof ItemEntity item) {
                        item.discard();
                    }
                });
            });
        }
    }
}
