// NeoForge stand-in: configs load with their defaults (no file is read).
package net.neoforged.fml;
import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
public class ModContainer {
  public final List<ModConfig> configs = new ArrayList<>();
  public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec)); spec.load(); }
}
