/*
 * Fills HeatTransformRegistry with three fixed heat transforms; get and has find these entries
 * only after this runs.
 */
package com.pelriza.progressionreforged.block;

import net.minecraft.world.level.block.Blocks;

public class ModHeatTransforms {

    public static void register() {

        HeatTransformRegistry.register(Blocks.SAND, Blocks.GLASS);

        HeatTransformRegistry.register(Blocks.COBBLESTONE, Blocks.STONE);

        HeatTransformRegistry.register(Blocks.CLAY, Blocks.TERRACOTTA);

    }
}
