package com.pelriza.progressionreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.item.ModArmorMaterials;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;

import org.junit.jupiter.api.Test;

class ZombieArmorTest extends GameTest {

    @Test
    void someZombiesJoiningOnHardWearOneModMaterialThatNeverDrops() {
        server.setDifficulty(Difficulty.HARD, true);
        level.random.setSeed(42);
        int armoured = 0;
        int looters = 0;
        for (int i = 0; i < 400; i++) {
            Zombie zombie = add(level, new Zombie(EntityType.ZOMBIE, level), 0, 64, 0);
            if (zombie.canPickUpLoot()) looters++;
            Set<Object> materials = Arrays.stream(EquipmentSlot.values())
                    .filter(slot -> !zombie.getItemBySlot(slot).isEmpty())
                    .peek(slot -> assertEquals(0f, zombie.getEquipmentDropChance(slot)))
                    .map(slot -> ((ArmorItem) zombie.getItemBySlot(slot).getItem()).getMaterial())
                    .collect(Collectors.toSet());
            if (!materials.isEmpty()) armoured++;
            assertTrue(materials.size() <= 1);
            assertTrue(materials.isEmpty() || materials.contains(ModArmorMaterials.STEEL) || materials.contains(ModArmorMaterials.COPPER));
        }
        assertTrue(armoured > 0 && armoured < 60, "armoured: " + armoured);
        assertTrue(looters > 40 && looters < 80, "looters: " + looters);

        Wolf wolf = add(level, new Wolf(EntityType.WOLF, level), 0, 64, 0);
        assertFalse(wolf.canPickUpLoot());
        assertTrue(wolf.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
    }
}
