/*
 * Makes a solid full-cube cover block that collapses when stepped on, but only if it floats over
 * air. The collapse spreads recursively through horizontally adjacent cover blocks. Each one with
 * air directly below is destroyed without drops and shows a puff of its own particles. A cover
 * block with anything under it stops the spread at that block.
 */
package com.pelriza.progressionreforged.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GrassCoverBlock extends Block {

    private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 16, 16);

    public GrassCoverBlock(Properties props) {
        super(props);
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, net.minecraft.world.phys.shapes.CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public void stepOn(Level level, BlockPos pos, BlockState state, net.minecraft.world.entity.Entity entity) {
        if (level.isClientSide) return;

        breakChain(level, pos, 0);
    }

    private void breakChain(Level level, BlockPos start, int depth) {
        // Caps the recursion at 65 levels from the stepped-on block, which bounds stack depth; any
        // cover beyond that stays in place.
        if (depth > 64) return;

        BlockState state = level.getBlockState(start);
        // A block destroyed earlier is now air, so this check also stops positions from being
        // processed twice.
        if (!(state.getBlock() instanceof GrassCoverBlock)) return;

        // Check floating (air below)
        BlockPos below = start.below();
        if (!level.getBlockState(below).isAir()) return;

        // Passing false destroys the block without dropping items.
        level.destroyBlock(start, false);

        if (level instanceof ServerLevel server) {
            // Sends 15 block particles from near the bottom of the removed block, using its old
            // state.
            server.sendParticles(
                    new BlockParticleOption(ParticleTypes.BLOCK, state),
                    start.getX() + 0.5,
                    start.getY() + 0.1,
                    start.getZ() + 0.5,
                    15,
                    0.25, 0.1, 0.25,
                    0.02
            );
        }

        // Spreads to the four horizontal neighbors only; cover above or below is never reached
        // directly.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            breakChain(level, start.relative(dir), depth + 1);
        }
    }
}
