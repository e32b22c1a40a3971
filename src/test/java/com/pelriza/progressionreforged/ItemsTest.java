package com.pelriza.progressionreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.item.ModArmorMaterials;
import com.pelriza.progressionreforged.item.ModItems;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import standin.Host;

class ItemsTest extends GameTest {

    // A player in the air at z 0.5 facing (yRot 0) a stone wall at z 1, presses use with the climbing pick.
    private Player climber(float yRot) {
        set(0, 64, 1, Blocks.STONE);
        set(0, 65, 1, Blocks.STONE);
        Player player = player(ModItems.CLIMBING_PICK);
        player.setYRot(yRot);
        Host.pressUse(player, InteractionHand.MAIN_HAND);
        return player;
    }

    private void hold(Player player, int ticks, boolean onGround) {
        player.setOnGround(onGround);
        for (int i = 0; i < ticks; i++) {
            player.setDeltaMovement(0, -0.5, 0);
            tick(1);
            assertEquals(onGround ? -0.5 : 0, player.getDeltaMovement().y);
        }
    }

    private double releaseLookingUp(Player player, float xRot) {
        player.setXRot(xRot);
        player.releaseUsingItem();
        tick(1);
        return player.getDeltaMovement().y;
    }

    @Test
    void climbingPickHeldOnAWallThenReleasedLookingUpLaunchesStraightUp() {
        Player player = climber(0);
        hold(player, 40, false);
        assertEquals(1, player.getMainHandItem().getDamageValue());
        assertEquals(0.8 + (40 - 30) / 570.0 * 0.8, releaseLookingUp(player, -45), 1e-9);
        assertEquals(2, player.getMainHandItem().getDamageValue());
        assertTrue(player.getCooldowns().isOnCooldown(ModItems.CLIMBING_PICK.get()));
    }

    @Test
    void climbingPickDoesNotLaunchWhenReleasedLookingLevelOrOnTheGround() {
        Player level = climber(0);
        hold(level, 40, false);
        assertEquals(0, releaseLookingUp(level, 0));
        Player grounded = climber(0);
        hold(grounded, 40, true);
        assertEquals(-0.5, releaseLookingUp(grounded, -45));
        assertFalse(grounded.getCooldowns().isOnCooldown(ModItems.CLIMBING_PICK.get()));
    }

    @Test
    void climbingPickTurnedToTheWallWhileHeldLatchesWithTheHitSound() {
        Player player = climber(180);
        tick(1);
        assertEquals(0, player.getMainHandItem().getDamageValue());
        player.setYRot(0);
        tick(1);
        assertEquals(1, player.getMainHandItem().getDamageValue());
        assertTrue(level.playedSounds.contains(SoundEvents.STONE_HIT));
    }

    @Test
    void someZombiesJoiningOnHardWearOneModArmourMaterialThatNeverDrops() {
        server.setDifficulty(Difficulty.HARD, true);
        level.random.setSeed(42);
        int armoured = 0;
        int looters = 0;
        for (int i = 0; i < 400; i++) {
            Zombie zombie = zombie(0, 64, 0);
            looters += zombie.canPickUpLoot() ? 1 : 0;
            Set<Object> materials = Arrays.stream(EquipmentSlot.values()).filter(slot -> !zombie.getItemBySlot(slot).isEmpty())
                    .peek(slot -> assertEquals(0f, zombie.getEquipmentDropChance(slot)))
                    .map(slot -> ((ArmorItem) zombie.getItemBySlot(slot).getItem()).getMaterial()).collect(Collectors.toSet());
            armoured += materials.size();
            assertTrue(materials.size() <= 1 && Set.of(ModArmorMaterials.STEEL, ModArmorMaterials.COPPER).containsAll(materials));
        }
        assertTrue(armoured > 0 && armoured < 60, "armoured: " + armoured);
        assertTrue(looters > 40 && looters < 80, "looters: " + looters);

        Wolf wolf = add(level, new Wolf(EntityType.WOLF, level), 0, 64, 0);
        assertFalse(wolf.canPickUpLoot());
        assertTrue(wolf.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
    }
}
