// NeoForge stand-in.
package net.neoforged.neoforge.common;

import java.util.*;

public class ModConfigSpec {
  private final List<ConfigValue<?>> values;
  private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
  public void load() { values.forEach(ConfigValue::load); }
  public static class Builder {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    public Builder comment(String comment) { return this; }
    public BooleanValue define(String path, boolean defaultValue) { BooleanValue value = new BooleanValue(defaultValue); values.add(value); return value; }
    public ModConfigSpec build() { return new ModConfigSpec(values); }
  }
  public static class ConfigValue<T> {
    private final T defaultValue;
    private T value;
    ConfigValue(T defaultValue) { this.defaultValue = defaultValue; }
    void load() { value = defaultValue; }
    public T get() { return Objects.requireNonNull(value, "Cannot get config value before config is loaded"); }
  }
  public static class BooleanValue extends ConfigValue<Boolean> {
    BooleanValue(boolean defaultValue) { super(defaultValue); }
  }
}