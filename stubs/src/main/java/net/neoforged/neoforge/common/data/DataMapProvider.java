// NeoForge stand-in: it has no entry builders, so writes nothing.
package net.neoforged.neoforge.common.data;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
public abstract class DataMapProvider implements DataProvider {
  private final CompletableFuture<HolderLookup.Provider> lookupProvider;
  /**
   * NeoForge uses packOutput to decide where the data map files are written, but this stub ignores
   * it.
   */
  protected DataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) { this.lookupProvider = lookupProvider; }
  protected abstract void gather();
  public CompletableFuture<?> run() { return lookupProvider.thenRun(this::gather); }
  public String getName() { return "Data Maps"; }
}
