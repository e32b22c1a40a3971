package com.pelriza.progressionreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.item.ModItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import standin.Host;

class ClimbingPickTest extends GameTest {

    // A player in the air at z 0.5, facing a stone wall at z 1 (half a block away), pick in hand.
    private Player climber(float yRot) {
        set(0, 64, 1, Blocks.STONE);
        set(0, 65, 1, Blocks.STONE);
        Player player = player(ModItems.CLIMBING_PICK);
        player.setYRot(yRot);
        Host.pressUse(player, InteractionHand.MAIN_HAND);
        return player;
    }

    private void hold(Player player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.setDeltaMovement(0, -0.5, 0);
            Host.tick(level, 1);
            assertEquals(0, player.getDeltaMovement().y);
        }
    }

    @Test
    void chargedReleaseLookingUpLaunchesStraightUp() {
        Player player = climber(0);
        hold(player, 40);
        assertEquals(1, player.getMainHandItem().getDamageValue());

        player.setXRot(-45);
        player.releaseUsingItem();
        Host.tick(level, 1);

        assertEquals(0.8 + (40 - 30) / 570.0 * 0.8, player.getDeltaMovement().y, 1e-9);
        assertEquals(2, player.getMainHandItem().getDamageValue());
        assertTrue(player.getCooldowns().isOnCooldown(ModItems.CLIMBING_PICK.get()));
    }

    @Test
    void noLaunchWhenReleasedLookingLevelOrWhenStandingOnTheGround() {
        Player level = climber(0);
        hold(level, 40);
        level.releaseUsingItem();
        Host.tick(this.level, 1);
        assertEquals(0, level.getDeltaMovement().y);
        assertFalse(level.getCooldowns().isOnCooldown(ModItems.CLIMBING_PICK.get()));

        Player grounded = climber(0);
        grounded.setOnGround(true);
        grounded.setDeltaMovement(0, 0.1, 0);
        Host.tick(this.level, 40);
        assertEquals(0.1, grounded.getDeltaMovement().y);
        assertFalse(grounded.getPersistentData().getBoolean("climbing"));
        grounded.setXRot(-45);
        grounded.releaseUsingItem();
        Host.tick(this.level, 1);
        assertEquals(0.1, grounded.getDeltaMovement().y);
    }

    @Test
    void turningToTheWallWhileHoldingLatchesWithTheHitSound() {
        Player player = climber(180);
        Host.tick(level, 1);
        assertEquals(0, player.getMainHandItem().getDamageValue());
        assertFalse(level.playedSounds.contains(SoundEvents.STONE_HIT));

        player.setYRot(0);
        Host.tick(level, 1);

        assertEquals(1, player.getMainHandItem().getDamageValue());
        assertTrue(level.playedSounds.contains(SoundEvents.STONE_HIT));
        assertTrue(player.getPersistentData().getBoolean("climbing"));
    }
}
