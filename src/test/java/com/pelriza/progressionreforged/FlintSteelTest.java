package com.pelriza.progressionreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.block.ModBlocks;
import com.pelriza.progressionreforged.entity.custom.ChargedTntEntity;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class FlintSteelTest extends GameTest {

    @Test
    void flintAndSteelHeatsBlocksByTheRegistryOrBySmelting() {
        Player player = player(Items.FLINT_AND_STEEL);
        Block[] heated = {Blocks.SAND, Blocks.GLASS, Blocks.COBBLESTONE, Blocks.STONE, Blocks.CLAY, Blocks.TERRACOTTA, Blocks.STONE, Blocks.SMOOTH_STONE};
        for (int i = 0; i < heated.length; i += 2) {
            BlockPos pos = set(i, 64, 5, heated[i]);
            assertEquals(InteractionResult.SUCCESS, use(player, pos));
            assertTrue(level.getBlockState(pos).is(heated[i + 1]));
        }
        assertEquals(4, player.getMainHandItem().getDamageValue());
        assertEquals(4, Collections.frequency(level.playedSounds, SoundEvents.FLINTANDSTEEL_USE));
    }

    @Test
    void blocksWithNoHeatResultAndOtherItemsAreLeftToTheirOwnUse() {
        Player player = player(Items.FLINT_AND_STEEL);
        for (Block block : new Block[] {Blocks.IRON_ORE, Blocks.DIRT}) {
            assertEquals(InteractionResult.PASS, use(player, set(0, 64, 5, block)));
            assertTrue(level.getBlockState(new BlockPos(0, 64, 5)).is(block));
        }
        assertEquals(0, player.getMainHandItem().getDamageValue());

        BlockPos tnt = set(0, 64, 5, ModBlocks.CHARGED_TNT.get());
        use(player, tnt);
        assertEquals(1, level.getEntitiesOfClass(ChargedTntEntity.class, new AABB(tnt)).size());
        use(player(Items.STICK), set(0, 64, 5, Blocks.SAND));
        assertTrue(level.getBlockState(tnt).is(Blocks.SAND));
    }
}
