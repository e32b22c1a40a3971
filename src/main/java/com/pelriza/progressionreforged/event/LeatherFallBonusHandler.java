/*
 * On every player tick, this counts how many vanilla leather armour pieces are worn and rebuilds
 * one transient fall-damage modifier to match, 10% less per piece. The old modifier is removed
 * before the new one is added, so only one copy with the current count exists, and it disappears
 * once no leather is worn.
 */
package com.pelriza.progressionreforged.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class LeatherFallBonusHandler {

    private static final ResourceLocation ID =
            ResourceLocation.fromNamespaceAndPath("progressionreforged", "leather_fall_bonus");

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        int pieces = 0;
        if (player.getItemBySlot(EquipmentSlot.HEAD).is(Items.LEATHER_HELMET)) pieces++;
        if (player.getItemBySlot(EquipmentSlot.CHEST).is(Items.LEATHER_CHESTPLATE)) pieces++;
        if (player.getItemBySlot(EquipmentSlot.LEGS).is(Items.LEATHER_LEGGINGS)) pieces++;
        if (player.getItemBySlot(EquipmentSlot.FEET).is(Items.LEATHER_BOOTS)) pieces++;

        AttributeInstance attr = player.getAttribute(Attributes.FALL_DAMAGE_MULTIPLIER);
        // Entities without the fall-damage multiplier attribute are skipped.
        if (attr == null) return;

        if (attr.getModifier(ID) != null) {
            attr.removeModifier(ID);
        }

        if (pieces > 0) {
            // Three pieces give a reduction of 0.7 and a modifier amount of -0.3.
            // ADD_MULTIPLIED_TOTAL scales the final value by 1 + (-0.3) = 0.7, so the player takes
            // 30% less fall damage. Four pieces give 40% less.
            double reduction = 1.0 - pieces * 0.10;
            // The modifier is transient, so it is not saved with the player. The per-tick re-add
            // restores it.
            attr.addTransientModifier(new AttributeModifier(
                    ID,
                    reduction - 1.0,
                    AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
            ));
        }
    }
}
