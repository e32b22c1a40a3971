// Stand-in for NeoForge's DataMapProvider: gathers data map entries when run; the stand-in offers no entry builders, so nothing is written.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class DataMapProvider implements DataProvider {
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    protected DataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.lookupProvider = lookupProvider;
    }

    protected abstract void gather();

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenRun(this::gather);
    }

    @Override
    public String getName() { return "Data Maps"; }
}
