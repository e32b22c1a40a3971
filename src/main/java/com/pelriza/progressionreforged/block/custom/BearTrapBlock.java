/*
 * Runs a bear trap as a state machine over OPEN, POWERED and COOLDOWN. An open trap snaps shut on
 * any entity whose feet dip below half a block. A living entity it catches takes damage and gets
 * heavy slowness. Using a closed, unpowered trap, or changing the redstone power next to it,
 * starts a 20-step countdown that is driven by self-rescheduled one-tick block ticks. The last
 * step reads the neighbor power again, and the trap ends up open exactly when it is unpowered.
 */
package com.pelriza.progressionreforged.block.custom;

import com.pelriza.progressionreforged.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BearTrapBlock extends Block {

    public static final BooleanProperty OPEN = BooleanProperty.create("open");
    public static final BooleanProperty POWERED = BooleanProperty.create("powered");
    /**
     * The range tops out at 20, the value written when a countdown starts.
     */
    public static final IntegerProperty COOLDOWN = IntegerProperty.create("cooldown", 0, 20);

    // Shape
    private static final VoxelShape OPEN_SHAPE =
            Block.box(2, 0, 2, 14, 2, 14);

    private static final VoxelShape CLOSED_SHAPE =
            Block.box(2, 0, 2, 14, 4, 14);

    public BearTrapBlock() {
        super(Properties.of()
                .strength(1.5f)
                .sound(SoundType.NETHERITE_BLOCK)
                .noOcclusion());

        this.registerDefaultState(this.stateDefinition.any()
                .setValue(OPEN, true)
                .setValue(POWERED, false)
                .setValue(COOLDOWN, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(OPEN, POWERED, COOLDOWN);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // Both shapes are inset 2 pixels on each side; the open trap is 2 pixels tall and the
        // closed one is 4 pixels tall.
        return state.getValue(OPEN) ? OPEN_SHAPE : CLOSED_SHAPE;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // With no collision, entities move into the trap's space instead of standing on top of it.
        return Shapes.empty();
    }

    @Override
    public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (level.isClientSide) return;
        if (!state.getValue(OPEN)) return;
        if (entity.isSpectator()) return;

        // The trap never fires while a countdown is running.
        if (state.getValue(COOLDOWN) > 0) return;

        // Only entities low in the block count. Feet at pos.getY() + 0.2 trigger the trap, while
        // feet at pos.getY() + 0.6 are ignored.
        double entityFeet = entity.getBoundingBox().minY;
        double trapTop = pos.getY() + 0.5;
        if (entityFeet >= trapTop) return;

        // The trap closes and the sound plays before the damage check, so it springs even on
        // entities that take no damage.
        level.setBlock(pos, state.setValue(OPEN, false).setValue(COOLDOWN, 0), Block.UPDATE_ALL);

        level.playSound(null, pos, SoundEvents.ANVIL_LAND, SoundSource.BLOCKS, 0.8F, 1.8F);

        if (entity instanceof LivingEntity living) {
            // A living entity still inside its invulnerability window after a hit escapes the
            // damage and slowness, but the trap stays shut.
            if (living.invulnerableTime > 0) return;

            living.hurt(level.damageSources().generic(), 4.0F);
            // Slowness lasts 80 ticks at amplifier 10.
            living.addEffect(new MobEffectInstance(
                    MobEffects.MOVEMENT_SLOWDOWN, 80, 10));
        }
    }

    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int cd = state.getValue(COOLDOWN);
        if (cd <= 0) return;

        // The final step clears the countdown. Example: a countdown started at 20 runs 20 → 19 … →
        // 1 over nineteen ticks, then finishes on the twentieth.
        if (cd == 1) {
            // Power is read at the end, not at the start, so a change made during the countdown
            // still decides whether the trap opens.
            boolean powered = level.hasNeighborSignal(pos);
            level.setBlock(pos, state.setValue(POWERED, powered).setValue(OPEN, !powered).setValue(COOLDOWN, 0), Block.UPDATE_ALL);
            return;
        }

        level.setBlock(pos, state.setValue(COOLDOWN, cd - 1), Block.UPDATE_ALL);
        level.scheduleTick(pos, this, 1);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // All state changes happen on the server; the client only reports success.
        if (!level.isClientSide) {

            // Already open
            if (state.getValue(OPEN))
                return InteractionResult.CONSUME;

            // Powered by redstone
            if (state.getValue(POWERED))
                return InteractionResult.CONSUME;

            // Cooldown active
            if (state.getValue(COOLDOWN) > 0)
                return InteractionResult.CONSUME;

            // Starts the reload countdown. The trap opens on the last step unless a neighbor
            // powers it by then.
            level.setBlock(pos, state.setValue(COOLDOWN, 20), Block.UPDATE_ALL);
            level.scheduleTick(pos, this, 1);
            level.playSound(null, pos, ModSounds.BEAR_TRAP_RELOAD.get(), SoundSource.BLOCKS, 1, 1);

            return InteractionResult.CONSUME;
        }

        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
        if (level.isClientSide) return;

        boolean powered = level.hasNeighborSignal(pos);
        // Only a real change in power matters; repeated updates with the same signal are ignored.
        if (powered == state.getValue(POWERED)) return;

        // A change that arrives during a countdown is not acted on here, though the final tick
        // still reads the current power.
        if (state.getValue(COOLDOWN) > 0) return;

        // Power on closes the trap after the countdown, and power off opens it, through the final
        // step in tick.
        level.setBlock(pos,
                state.setValue(POWERED, powered)
                        .setValue(COOLDOWN, 20),
                Block.UPDATE_ALL);
        level.scheduleTick(pos, this, 1);
    }
}
