package com.pelriza.progressionreforged.event;

import com.pelriza.progressionreforged.block.HeatAutoCompat;
import com.pelriza.progressionreforged.block.HeatTransformRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class FlintSteelHandler {

    /**
     * Flint and steel heats the clicked block into its HeatTransformRegistry output or, where the
     * registry has none, into the block that furnace smelting makes of it. A block with neither is
     * left alone.
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack stack = event.getItemStack();
        if (!stack.is(Items.FLINT_AND_STEEL)) return;

        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        Block output = HeatTransformRegistry.get(state.getBlock());
        if (output == null) output = HeatAutoCompat.getSmeltResult(level, state);
        if (output == null) return;

        if (!level.isClientSide) {
            level.setBlock(pos, output.defaultBlockState(), Block.UPDATE_ALL);
            level.playSound(null, pos, SoundEvents.FLINTANDSTEEL_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
            stack.hurtAndBreak(1, event.getEntity(), LivingEntity.getSlotForHand(event.getHand()));
        }

        // Cancelled on both sides so neither goes on to the block's or the item's own use.
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }
}
