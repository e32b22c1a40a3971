// Stand-in for NeoForge's ModConfig: a config of one type that a mod registered.
package net.neoforged.fml.config;

public class ModConfig {
    private final Type type;
    private final IConfigSpec spec;
    private final String modId;

    public ModConfig(Type type, IConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    public Type getType() { return type; }

    public IConfigSpec getSpec() { return spec; }

    public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }

    public enum Type { COMMON, CLIENT, SERVER, STARTUP }
}
