/*
 * Builds the common config spec with a single boolean, enableCopperTools, which defaults to true;
 * the main mod class registers SPEC, and the setting is read through ENABLE_COPPER_TOOLS.
 */
package com.pelriza.progressionreforged;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {

    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.BooleanValue ENABLE_COPPER_TOOLS;


    static {
        final ModConfigSpec.Builder config = new ModConfigSpec.Builder();
        ENABLE_COPPER_TOOLS = config
                .comment("For now, this option is mostly useless, but in the future I plan to add an option to disable copper tools for players who already have them from other mods.")
                .define("enableCopperTools", true);
        SPEC = config.build();
    }
}
