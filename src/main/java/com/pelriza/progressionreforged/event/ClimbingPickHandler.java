/*
 * Runs a per-tick climbing state machine for the climbing pick. It keeps its state in the player's
 * persistent NBT under was_using, climbing, has_wall, climb_cd and climb_charge, so each tick
 * continues from where the last one left off. Holding use in mid-air against a block within 1.5
 * blocks freezes the player in place and builds charge up to 600 ticks. Releasing while climbing,
 * off cooldown, and looking more than 30° upward launches the player straight up, harder the
 * longer they charged, and starts a 10-tick cooldown. Switching items, letting go, or leaving the
 * wall clears the state. Durability is only taken on the server.
 */
package com.pelriza.progressionreforged.event;

import com.pelriza.progressionreforged.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ClimbingPickHandler {

    private static final int MAX_CHARGE  = 600; // 30 seconds max
    private static final int JUMP_COOLDOWN = 10; // 0.5 seconds

    public static void onPlayerTick(PlayerTickEvent.Pre event) {
        Player player = event.getEntity();
        Level level = player.level();

        boolean holding    = player.getMainHandItem().is(ModItems.CLIMBING_PICK.get());
        boolean using      = player.isUsingItem();

        // Keys that are absent read as false or 0, so a player who has never used the pick starts
        // idle with no charge or cooldown.
        CompoundTag data   = player.getPersistentData();
        boolean wasUsing   = data.getBoolean("was_using");
        boolean climbing   = data.getBoolean("climbing");
        int cd             = data.getInt("climb_cd");
        int charge         = data.getInt("climb_charge");

        // tick cooldown
        if (cd > 0) { cd--; data.putInt("climb_cd", cd); }

        // not holding — reset everything
        if (!holding) {
            // The cooldown was already decremented above, so it keeps counting down while the pick
            // is not held. Only the climb state is cleared here.
            data.putBoolean("climbing", false);
            data.putBoolean("was_using", false);
            data.putBoolean("has_wall", false);
            data.putInt("climb_charge", 0);
            return;
        }

        // just pressed — hit wall immediately
        if (holding && !wasUsing && using) {
            // The first tick of use checks for a block within 1.5 blocks, ignoring fluids. Setting
            // has_wall here means the latch branch below sees the wall as already held on this
            // same tick, so it does not take a second durability point or replay the latch sound
            // and particles.
            HitResult hit = player.pick(1.5, 0, false);
            if (hit.getType() == HitResult.Type.BLOCK) {
                if (!level.isClientSide()) {
                    player.getMainHandItem().hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
                }
                data.putBoolean("has_wall", true);
            } else {
                data.putBoolean("has_wall", false);
            }
        }

        // just released — jump
        if (holding && wasUsing && !using && climbing && cd == 0) {
            // A negative pitch means looking up, so the launch needs the player to look more than
            // 30° above level. If they don't, the release only resets the state, with no jump and
            // no cooldown.
            if (player.getXRot() < -30f) {
                // scale jump based on charge
                // 0-10 ticks = charge 0 → upjump 0.45
                // 10-30 ticks = charge 1 → upjump 0.6
                // 30+ ticks = charge 2 → upjump 0.8 + scales up to 1.6
                double upjump;
                if (charge < 10) {
                    upjump = 0.45;
                } else if (charge < 30) {
                    upjump = 0.60;
                } else {
                    // The charge beyond 30 ticks is spread over the remaining 570 ticks. For
                    // example, charge 315 gives 285/570 = 0.5, so upjump is 0.8 + 0.4 = 1.2.
                    // Charge 600 gives the maximum of 1.6.
                    double extraCharge = Math.min(charge - 30, MAX_CHARGE - 30);
                    double chargePercent = extraCharge / (MAX_CHARGE - 30);
                    upjump = 0.80 + chargePercent * 0.80;
                }

                // Replaces all momentum with a purely vertical launch, so any horizontal speed is
                // dropped.
                player.setDeltaMovement(0, upjump, 0);
                player.fallDistance = 0;

                level.playSound(null, player.blockPosition(),
                        SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.PLAYERS, 0.6f, 0.8f);
                if (!level.isClientSide()) {
                    player.getMainHandItem().hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
                }
                // The NBT counter enforces the cooldown through the cd == 0 check above. The item
                // cooldown is separate and shows the delay on the hotbar.
                data.putInt("climb_cd", JUMP_COOLDOWN);
                player.getCooldowns().addCooldown(ModItems.CLIMBING_PICK.get(), JUMP_COOLDOWN);
            }

            // reset on release
            data.putInt("climb_charge", 0);
            // This runs whether or not the launch happened, so a release while looking level still
            // ends the climb.
            data.putBoolean("climbing", false);
            data.putBoolean("was_using", false);
            data.putBoolean("has_wall", false);
            return;
        }

        // not using — reset
        if (!using) {
            // Also catches releases that did not qualify for a jump, such as when not climbing or
            // while the cooldown is running, and clears them without a launch.
            data.putBoolean("climbing", false);
            data.putBoolean("was_using", false);
            data.putBoolean("has_wall", false);
            data.putInt("climb_charge", 0);
            return;
        }

        // holding use — detect wall
        HitResult hit = player.pick(1.5, 0, false);
        // The wall is checked again every tick. Looking away from the block or moving out of range
        // counts as leaving the wall.
        boolean hasWall = hit.getType() == HitResult.Type.BLOCK;

        // Standing on the ground never counts as hanging. It takes the else branch, which wipes
        // the charge.
        if (hasWall && !player.onGround()) {
            // The hit type is BLOCK, which means pick returned a BlockHitResult.
            BlockPos pos = ((BlockHitResult) hit).getBlockPos();
            boolean wasOnWall = data.getBoolean("has_wall");

            // just latched onto wall
            if (!wasOnWall) {
                // The latch costs one durability point, plays the block's hit sound, sends
                // block-break particles from the server, and swings the arm. This happens once per
                // attachment, not every tick.
                if (!level.isClientSide()) {
                    player.getMainHandItem().hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
                }
                data.putBoolean("has_wall", true);
                level.playSound(null, pos,
                        level.getBlockState(pos).getSoundType().getHitSound(),
                        SoundSource.PLAYERS, 1.2f, 0.9f);
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(
                            new BlockParticleOption(ParticleTypes.BLOCK, level.getBlockState(pos)),
                            pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                            10, 0.3, 0.3, 0.3, 0.08
                    );
                }
                player.swing(InteractionHand.MAIN_HAND);
            }

            // charge up
            if (charge < MAX_CHARGE) charge++;
            // Charge stops at 600, so holding on past 30 seconds adds nothing to the jump.
            data.putInt("climb_charge", charge);
            data.putBoolean("climbing", true);
            // Zeroing velocity and fall distance on every tick is what keeps the player hanging
            // still without building up fall damage.
            player.setDeltaMovement(0, 0, 0);
            player.fallDistance = 0;
            data.putBoolean("was_using", true);

        } else {
            // left wall — reset charge
            data.putBoolean("climbing", false);
            data.putBoolean("has_wall", false);
            data.putInt("climb_charge", 0);
            // was_using stays true so the next tick is not treated as a fresh press. Because
            // climbing is now false, a later release goes to the plain reset instead of a jump.
            data.putBoolean("was_using", true);
        }
    }
}
