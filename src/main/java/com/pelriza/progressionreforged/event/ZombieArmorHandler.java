/*
 * When a zombie, or any subclass, newly joins a server level, it rolls random equipment. There is
 * a 15% chance to allow loot pickup. After that, a difficulty-based chance lets the zombie try for
 * one or two armour pieces, all copper or all steel. Each attempt picks a random slot and must
 * also pass that slot's own chance. Pieces placed this way have a drop chance of 0.
 */
package com.pelriza.progressionreforged.event;

import com.pelriza.progressionreforged.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber
public class ZombieArmorHandler {

    @SubscribeEvent
    public static void onZombieSpawn(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof Zombie zombie)) return;
        // Only server-side joins of new zombies are handled. Zombie subclasses also match.
        if (!(zombie.level() instanceof ServerLevel serverLevel) || event.loadedFromDisk()) return;

        RandomSource random = zombie.getRandom();

        // 15% chance to pick up loot regardless of difficulty
        float lootChance = 0.15f;
        if (random.nextFloat() < lootChance) {
            zombie.setCanPickUpLoot(true);
        }

        // difficulty scaled chance
        float armorChance = switch (serverLevel.getDifficulty()) {
            case EASY   -> 0.03f;
            case NORMAL -> 0.08f;
            case HARD   -> 0.15f;
            // Any other difficulty, such as peaceful, uses the easy chance.
            default     -> 0.03f;
        };

        // Passes when the roll is at or below the chance. For example, on hard 15% of zombies go
        // on to roll armour.
        if (random.nextFloat() > armorChance) return;

        // The material is picked once per zombie, so all its pieces match.
        boolean steel = random.nextBoolean();
        // Both draws can land on the same slot. In that case a second success replaces the first
        // piece.
        int pieceCount = 1 + random.nextInt(2); // 1–2 pieces

        for (int i = 0; i < pieceCount; i++) {
            EquipmentSlot slot = getRandomSlot(random);
            // For one draw on hard, the chance of a helmet is 0.15 × 1/4 × 0.25 ≈ 0.94%.
            tryEquip(zombie, slot, random, steel);
        }
    }

    private static EquipmentSlot getRandomSlot(RandomSource random) {
        return switch (random.nextInt(4)) {
            case 0  -> EquipmentSlot.HEAD;
            case 1  -> EquipmentSlot.CHEST;
            case 2  -> EquipmentSlot.LEGS;
            default -> EquipmentSlot.FEET;
        };
    }

    private static void tryEquip(Zombie zombie, EquipmentSlot slot, RandomSource random, boolean steel) {
        // different chance per slot so helmet > boots
        float slotChance = switch (slot) {
            case HEAD  -> 0.25f;
            case CHEST -> 0.20f;
            case LEGS  -> 0.15f;
            case FEET  -> 0.10f;
            default    -> 0.0f;
        };

        // The slot roll is independent of the armour roll above, so each piece needs both to pass.
        if (random.nextFloat() > slotChance) return;

        ItemStack armor;

        if (steel) {
            armor = switch (slot) {
                case HEAD  -> new ItemStack(ModItems.STEEL_HELMET.get());
                case CHEST -> new ItemStack(ModItems.STEEL_CHESTPLATE.get());
                case LEGS  -> new ItemStack(ModItems.STEEL_LEGGINGS.get());
                case FEET  -> new ItemStack(ModItems.STEEL_BOOTS.get());
                default    -> ItemStack.EMPTY;
            };
        } else {
            armor = switch (slot) {
                case HEAD  -> new ItemStack(ModItems.COPPER_HELMET.get());
                case CHEST -> new ItemStack(ModItems.COPPER_CHESTPLATE.get());
                case LEGS  -> new ItemStack(ModItems.COPPER_LEGGINGS.get());
                case FEET  -> new ItemStack(ModItems.COPPER_BOOTS.get());
                default    -> ItemStack.EMPTY;
            };
        }

        if (!armor.isEmpty()) {
            // Replaces whatever item the slot already holds.
            zombie.setItemSlot(slot, armor);
            // A drop chance of 0 keeps these pieces from being dropped when the zombie dies.
            zombie.setDropChance(slot, 0f); // never drop
        }
    }
}
