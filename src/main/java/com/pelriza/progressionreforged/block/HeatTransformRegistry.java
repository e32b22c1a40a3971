/*
 * Keeps a static map from an input block to the block it becomes when heated. Registering the same
 * input again replaces its earlier output, and get returns null for an unregistered input.
 */
package com.pelriza.progressionreforged.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class HeatTransformRegistry {

    private static final Map<Block, Block> TRANSFORMS = new HashMap<>();

    public static void register(Block input, Block output) {
        TRANSFORMS.put(input, output);
    }

    public static Block get(Block input) {
        return TRANSFORMS.get(input);
    }

    public static boolean has(Block input) {
        return TRANSFORMS.containsKey(input);
    }
}
