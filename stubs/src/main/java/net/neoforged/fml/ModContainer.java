// Stand-in for NeoForge's ModContainer: a loaded mod's id and the configs it registered, which load with their defaults (no config file is read).
package net.neoforged.fml;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final String modId;
    private final Map<ModConfig.Type, ModConfig> configs = new EnumMap<>(ModConfig.Type.class);

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() { return modId; }

    public void registerConfig(ModConfig.Type type, IConfigSpec spec) {
        if (configs.putIfAbsent(type, new ModConfig(type, spec, modId)) != null) throw new IllegalStateException("Mod " + modId + " already has a " + type + " config");
        spec.load();
    }

    public Map<ModConfig.Type, ModConfig> getConfigs() { return configs; }
}
