/*
 * Makes a lamp cycle its LIGHT index through 20 steps every 4 ticks, with each block tick
 * scheduling the next. getLightLevel maps the index through LIGHT_LEVELS, a brightness ramp that
 * rises from 5 to 15 and falls back to 6.
 */
package com.pelriza.progressionreforged.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FlickerLampBlock extends Block {

    /**
     * The range 0..19 must match LIGHT_LEVELS' length, because getLightLevel uses the index
     * directly.
     */
    public static final IntegerProperty LIGHT = IntegerProperty.create("light", 0, 19);

    private static final int[] LIGHT_LEVELS = {
            5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
            15, 14, 13, 12, 11, 10, 9, 8, 7, 6
    };

    public FlickerLampBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(LIGHT, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIGHT);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);
        if (!level.isClientSide()) {
            // Only the server starts the loop, and each tick reschedules itself so the loop keeps
            // going.
            level.scheduleTick(pos, this, 4);
        }
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int current = state.getValue(LIGHT);
        // The index wraps around; for example, 19 goes to 0, taking brightness from 6 back to 5.
        int next = (current + 1) % LIGHT_LEVELS.length;

        // This only updates clients, so it sends no neighbor block updates on each flicker.
        level.setBlock(pos, state.setValue(LIGHT, next), Block.UPDATE_CLIENTS);

        level.scheduleTick(pos, this, 4);
    }

    public static int getLightLevel(BlockState state) {
        return LIGHT_LEVELS[state.getValue(LIGHT)];
    }
}
