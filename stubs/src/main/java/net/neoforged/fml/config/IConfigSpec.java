// Stand-in for NeoForge's IConfigSpec: a config's layout, loaded when its mod registers it.
package net.neoforged.fml.config;

public interface IConfigSpec {
    void load();
}
