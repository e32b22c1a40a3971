// Stand-in for Minecraft's EquipmentSlotGroup: the slots in which an attribute modifier applies.
package net.minecraft.world.item;

public enum EquipmentSlotGroup { ANY, MAINHAND, OFFHAND, HAND, FEET, LEGS, CHEST, HEAD, ARMOR, BODY }
