// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;
import java.util.*;
import net.minecraft.resources.*;
public class ModelProvider {
  public final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();
  private final String modid, folder;
  public ModelProvider(String modid, String folder) { this.modid = modid; this.folder = folder; }
  /**
   * Always adds the mod id and folder; NeoForge's keeps a namespace given with a colon and skips
   * the folder when the path has a slash.
   */
  public ModelBuilder getBuilder(String path) { return generatedModels.computeIfAbsent(ResourceLocation.fromNamespaceAndPath(modid, folder + "/" + path), ModelBuilder::new); }
  public ModelBuilder withExistingParent(String name, String parent) { return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent)); }
  public ModelBuilder cubeAll(String name, ResourceLocation texture) { return withExistingParent(name, "block/cube_all").texture("all", texture); }
  public ModelBuilder cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
    return withExistingParent(name, "block/cube_bottom_top").texture("side", side).texture("bottom", bottom).texture("top", top);
  }
}
