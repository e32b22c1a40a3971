// Stand-in for NeoForge's ModelProvider: the models generated in one folder (block or item), by location.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class ModelProvider<T extends ModelBuilder<T>> {
    public final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    protected final String modid;
    protected final String folder;
    private final Function<ResourceLocation, T> factory;

    public ModelProvider(String modid, String folder, Function<ResourceLocation, T> factory) {
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
    }

    public T getBuilder(String path) {
        ResourceLocation location = path.contains(":") ? ResourceLocation.parse(path) : ResourceLocation.fromNamespaceAndPath(modid, path);
        if (!location.getPath().contains("/")) location = location.withPrefix(folder + "/");
        return generatedModels.computeIfAbsent(location, factory);
    }

    public T withExistingParent(String name, String parent) {
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, "block/cube_all").texture("all", texture);
    }

    public T cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, "block/cube_bottom_top").texture("side", side).texture("bottom", bottom).texture("top", top);
    }
}
