// Stand-in for NeoForge's BlockStateProvider: runs registerStatesAndModels and writes the block states, block models and item models it defines.
package net.neoforged.neoforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ModelProvider<BlockModelBuilder> blockModels;
    private final ModelProvider<ItemModelBuilder> itemModels;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new ModelProvider<>(modid, "block", BlockModelBuilder::new);
        this.itemModels = new ModelProvider<>(modid, "item", ItemModelBuilder::new);
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerStatesAndModels();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        PackOutput.PathProvider states = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        registeredBlocks.forEach((block, builder) -> futures.add(DataProvider.saveStable(cache, builder.toJson(), states.json(key(block)))));
        PackOutput.PathProvider models = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        for (ModelProvider<?> provider : List.of(blockModels, itemModels)) {
            provider.generatedModels.forEach((location, model) -> futures.add(DataProvider.saveStable(cache, model.toJson(), models.json(location))));
        }
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() { return "Block States: " + modid; }

    public ModelProvider<BlockModelBuilder> models() { return blockModels; }

    public ModelProvider<ItemModelBuilder> itemModels() { return itemModels; }

    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }

    private static ResourceLocation key(Block block) { return BuiltInRegistries.BLOCK.getKey(block); }

    public ResourceLocation blockTexture(Block block) { return key(block).withPrefix("block/"); }

    public ModelFile cubeAll(Block block) { return models().cubeAll(key(block).getPath(), blockTexture(block)); }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> new ConfiguredModel[] {new ConfiguredModel(model)});
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels().getBuilder(key(block).getPath()).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    // The stand-in's door, trapdoor and pressure plate have no state properties, so each gets one variant, on its first model.
    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        List<ModelFile> parts = new ArrayList<>();
        for (String part : List.of("bottom_left", "bottom_left_open", "bottom_right", "bottom_right_open", "top_left", "top_left_open", "top_right", "top_right_open")) {
            parts.add(models().withExistingParent(key(block).getPath() + "_" + part, "block/door_" + part).texture("bottom", bottom).texture("top", top).renderType(renderType));
        }
        simpleBlock(block, parts.get(0));
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        List<ModelFile> parts = new ArrayList<>();
        for (String part : List.of("bottom", "top", "open")) {
            String parent = (orientable ? "block/template_orientable_trapdoor_" : "block/template_trapdoor_") + part;
            parts.add(models().withExistingParent(key(block).getPath() + "_" + part, parent).texture("texture", texture).renderType(renderType));
        }
        simpleBlock(block, parts.get(0));
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        ModelFile up = models().withExistingParent(key(block).getPath(), "block/pressure_plate_up").texture("texture", texture);
        models().withExistingParent(key(block).getPath() + "_down", "block/pressure_plate_down").texture("texture", texture);
        simpleBlock(block, up);
    }
}
