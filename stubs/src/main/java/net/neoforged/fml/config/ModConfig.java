// NeoForge stand-in.
package net.neoforged.fml.config;
import net.neoforged.neoforge.common.*;
public record ModConfig(Type getType, ModConfigSpec getSpec) {
  public enum Type { COMMON, CLIENT, SERVER, STARTUP }
}
