// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;
public abstract class BlockStateProvider implements DataProvider {
  private final PackOutput output;
  private final String modid;
  private final ModelProvider blockModels, itemModels;
  private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();
  /**
   * The existing-file helper is ignored here, so no parent model or texture is checked for
   * existence, unlike NeoForge, which fails on a missing one.
   */
  public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
    this.output = output;
    this.modid = modid;
    this.blockModels = new ModelProvider(modid, "block");
    this.itemModels = new ModelProvider(modid, "item");
  }
  protected abstract void registerStatesAndModels();
  public String getName() { return "Block States"; }
  /**
   * Writes every file before returning an already completed future, whereas NeoForge's provider
   * writes through a cached output and returns the pending saves.
   */
  public CompletableFuture<?> run() {
    registerStatesAndModels();
    Path assets = output.getOutputFolder().resolve("assets/" + modid);
    registeredBlocks.forEach((block, states) -> DataProvider.saveStable(states.json, assets.resolve("blockstates/" + name(block) + ".json")));
    for (ModelProvider models : List.of(blockModels, itemModels)) models.generatedModels.forEach((id, model) -> DataProvider.saveStable(model.json, assets.resolve("models/" + id.getPath() + ".json")));
    return CompletableFuture.completedFuture(null);
  }
  public ModelProvider models() { return blockModels; }
  public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
  private static String name(Block block) { return Registry.byKey(Registries.BLOCK).getKey(block).getPath(); }
  public ResourceLocation blockTexture(Block block) { return Registry.byKey(Registries.BLOCK).getKey(block).withPrefix("block/"); }
  public ModelFile cubeAll(Block block) { return models().cubeAll(name(block), blockTexture(block)); }
  public VariantBlockStateBuilder getVariantBuilder(Block block) { return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new); }
  public void simpleBlock(Block block, ModelFile model) { getVariantBuilder(block).forAllStates(state -> new ConfiguredModel[] {new ConfiguredModel(model)}); }
  public void simpleBlockItem(Block block, ModelFile model) { itemModels.getBuilder(name(block)).parent(model); }
  public void simpleBlockWithItem(Block block, ModelFile model) { simpleBlock(block, model); simpleBlockItem(block, model); }
  // The stand-in's door, trapdoor and pressure plate have no state properties, so each gets one model for its one variant.
  public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
    simpleBlock(block, models().withExistingParent(name(block) + "_bottom_left", "block/door_bottom_left").texture("bottom", bottom).texture("top", top).renderType(renderType));
  }
  public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
    simpleBlock(block, models().withExistingParent(name(block) + "_bottom", "block/template_" + (orientable ? "orientable_" : "") + "trapdoor_bottom").texture("texture", texture).renderType(renderType));
  }
  public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
    simpleBlock(block, models().withExistingParent(name(block), "block/pressure_plate_up").texture("texture", texture));
  }
}
