// Stand-in for Minecraft's HolderLookup: the registries a data provider or recipe may look values up in.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
