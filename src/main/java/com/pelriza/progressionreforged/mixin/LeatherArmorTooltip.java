/*
 * Adds a line about reduced fall damage to the tooltip of armor items whose material counts as
 * leather. Other items get no extra line.
 */
package com.pelriza.progressionreforged.mixin;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

public class LeatherArmorTooltip {
    public static void addTooltip(ItemStack stack, List<Component> tooltip) {
        if (stack.getItem() instanceof ArmorItem armor) {
            // The material matches when its string form contains "leather" in any letter case.
            if (!armor.getMaterial().value().
                    toString().toLowerCase().contains("leather"))
                return;
            tooltip.add(Component.literal("§9+10% fall damage reduction"));
        }
    }
}
