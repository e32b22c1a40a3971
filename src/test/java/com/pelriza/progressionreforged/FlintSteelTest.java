package com.pelriza.progressionreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.block.ModBlocks;
import com.pelriza.progressionreforged.entity.custom.ChargedTntEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import standin.Host;

class FlintSteelTest extends GameTest {

    @Test
    void flintAndSteelHeatsBlocksByTheRegistryOrBySmelting() {
        Player player = player(Items.FLINT_AND_STEEL);
        Block[][] heated = {{Blocks.SAND, Blocks.GLASS}, {Blocks.COBBLESTONE, Blocks.STONE}, {Blocks.CLAY, Blocks.TERRACOTTA}, {Blocks.STONE, Blocks.SMOOTH_STONE}};
        for (int i = 0; i < heated.length; i++) {
            BlockPos pos = set(i, 64, 5, heated[i][0]);
            assertEquals(InteractionResult.SUCCESS, Host.useItemOn(player, InteractionHand.MAIN_HAND, pos));
            assertTrue(level.getBlockState(pos).is(heated[i][1]), heated[i][0].toString());
        }
        assertEquals(4, player.getMainHandItem().getDamageValue());
        assertEquals(4, level.playedSounds.stream().filter(SoundEvents.FLINTANDSTEEL_USE::equals).count());
    }

    @Test
    void blocksWithNoHeatResultAndOtherItemsAreLeftToTheirOwnUse() {
        Player player = player(Items.FLINT_AND_STEEL);
        for (Block block : new Block[] {Blocks.IRON_ORE, Blocks.DIRT}) {
            BlockPos pos = set(0, 64, 5, block);
            assertEquals(InteractionResult.PASS, Host.useItemOn(player, InteractionHand.MAIN_HAND, pos));
            assertTrue(level.getBlockState(pos).is(block));
        }
        assertEquals(0, player.getMainHandItem().getDamageValue());

        BlockPos tnt = set(0, 64, 5, ModBlocks.CHARGED_TNT.get());
        Host.useItemOn(player, InteractionHand.MAIN_HAND, tnt);
        assertTrue(level.getBlockState(tnt).isAir());
        assertEquals(1, level.getEntitiesOfClass(ChargedTntEntity.class, new AABB(tnt)).size());

        BlockPos sand = set(0, 64, 5, Blocks.SAND);
        Host.useItemOn(player(Items.STICK), InteractionHand.MAIN_HAND, sand);
        assertTrue(level.getBlockState(sand).is(Blocks.SAND));
    }
}
