// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  protected final ResourceKey<R> key;
  protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
  public ResourceLocation getId() { return key.location(); }
  public T get() { return (T) value(); }
  /**
   * Looks the registry up on every call, where NeoForge's binds its holder once.
   */
  public R value() { return Objects.requireNonNull((R) Registry.byKey(key.registry()).get(key.location()), () -> "Trying to access unbound value: " + key); }
}
