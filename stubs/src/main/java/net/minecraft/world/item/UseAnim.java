// Stand-in for Minecraft's UseAnim: how an item is held while in use.
package net.minecraft.world.item;

public enum UseAnim { NONE, EAT, BLOCK, BOW, SPEAR }
