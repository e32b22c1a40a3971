// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
// Each registry is found by the id of its key.
public class Registry<T> {
  private static final Map<ResourceLocation, Registry<?>> REGISTRIES = new HashMap<>();
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> ids = new HashMap<>();
  public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
    // A repeated id overwrites here; Minecraft's registries throw on duplicate keys.
    registry.byId.put(id, value);
    registry.ids.put(value, id);
    return value;
  }
  public static <T> Registry<T> byKey(ResourceLocation registry) { return (Registry<T>) REGISTRIES.computeIfAbsent(registry, id -> new Registry<>()); }
  public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> registry) { return byKey(registry.location()); }
  public ResourceLocation getKey(T value) { return ids.get(value); }
  public T get(ResourceLocation id) { return byId.get(id); }
  public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
