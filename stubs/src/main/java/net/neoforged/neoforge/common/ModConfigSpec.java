// NeoForge stand-in.
package net.neoforged.neoforge.common;
import java.util.*;
public class ModConfigSpec {
  private final List<BooleanValue> values = new ArrayList<>();
  public void load() { values.forEach(value -> value.value = value.defaultValue); }
  public static class Builder {
    private final ModConfigSpec spec = new ModConfigSpec();
    /**
     * The comment is ignored here; NeoForge writes it into the config file.
     */
    public Builder comment(String comment) { return this; }
    public BooleanValue define(String path, boolean defaultValue) { BooleanValue value = new BooleanValue(defaultValue); spec.values.add(value); return value; }
    public ModConfigSpec build() { return spec; }
  }
  public static class BooleanValue {
    private final Boolean defaultValue;
    private Boolean value;
    BooleanValue(boolean defaultValue) { this.defaultValue = defaultValue; }
    public Boolean get() { return Objects.requireNonNull(value, "Cannot get config value before config is loaded"); }
  }
}
