/*
 * Defines a TNT variant that never primes the vanilla TNT entity. Every ignition path goes through
 * igniteTnt, which spawns a ChargedTntEntity with a 200-tick fuse, removes the block and plays a
 * low creeper hiss. Fire, flint and steel, a fire charge and redstone power each trigger it. When
 * a nearby explosion destroys the block, it spawns the entity directly with a short random fuse
 * instead. All spawning happens only on the server.
 */
package com.pelriza.progressionreforged.block.custom;

import com.pelriza.progressionreforged.entity.ModEntities;
import com.pelriza.progressionreforged.entity.custom.ChargedTntEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChargedTntBlock extends TntBlock {
    public ChargedTntBlock(Properties props) {
        super(props);
    }

    /**
     * Does nothing on the client or when the entity type fails to create one. The entity is
     * centred on X and Z at the block's bottom Y.
     */
    private void spawnTnt(Level level, BlockPos pos, int fuse) {
        if (level.isClientSide) return;

        ChargedTntEntity tnt = ModEntities.CHARGED_TNT.get().create(level);
        if (tnt == null) return;

        tnt.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        tnt.setFuse(fuse);
        level.addFreshEntity(tnt);
    }

    private void igniteTnt(Level level, BlockPos pos, LivingEntity igniter) {
        if (level.isClientSide) return;

        // 200 ticks is 10 seconds at 20 ticks per second. The entity is added before the block is
        // removed. With no excluded player, everyone nearby hears the sound, pitched down to 0.3.
        spawnTnt(level, pos, 200);
        level.removeBlock(pos, false);
        level.playSound(null, pos, SoundEvents.CREEPER_PRIMED, SoundSource.BLOCKS, 2.0F, 0.3F);
    }

    @Override
    public void onCaughtFire(BlockState state, Level level, BlockPos pos, @Nullable Direction direction, @Nullable LivingEntity igniter) {
        igniteTnt(level, pos, igniter);
    }

    @Override
    public @NotNull ItemInteractionResult useItemOn(ItemStack stack, @NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // Any other held item passes through to normal block interaction.
        if (stack.is(Items.FLINT_AND_STEEL) || stack.is(Items.FIRE_CHARGE)) {
            igniteTnt(level, pos, player);
            // Runs only on the server and outside creative mode. A fire charge loses one item, and
            // flint and steel loses one durability point.
            if (!player.isCreative() && !level.isClientSide) {
                if (stack.is(Items.FIRE_CHARGE)) stack.shrink(1);
                else stack.hurtAndBreak(1, (ServerLevel) level, player, item -> {});
            }
            return ItemInteractionResult.SUCCESS;
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        // Any neighbour update while the block is powered by redstone ignites it.
        if (level.hasNeighborSignal(pos)) {
            igniteTnt(level, pos, null);
        }
    }

    @Override
    public void wasExploded(Level level, BlockPos pos, Explosion explosion) {
        // The exploded block is already gone, so only the entity is spawned here.
        if (level.isClientSide) return;

        // Chain reactions get a shorter, randomized fuse
        int fuse = 200;
        // With fuse 200, the result is 25 + nextInt(50), which is 25 to 74 ticks, or about 1.25 to
        // 3.7 seconds.
        int randomFuse = fuse / 8 + level.random.nextInt(fuse / 4);
        spawnTnt(level, pos, randomFuse);
    }
}
