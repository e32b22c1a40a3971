/*
 * Generates block state JSON and block and item models for the mod's blocks during data
 * generation. NeoForge calls registerStatesAndModels, and each entry uses a builder helper to make
 * the block's models. The private helpers at the end pair a block with an item model. The flicker
 * lamp maps each value of its LIGHT property to one of four cube models.
 */
package com.pelriza.progressionreforged.datagen;

import com.pelriza.progressionreforged.block.ModBlocks;
import com.pelriza.progressionreforged.block.custom.FlickerLampBlock;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "progressionreforged", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.STEEL_BLOCK);

        // The door halves take separate bottom and top textures, and the "cutout" render type
        // keeps transparent pixels see-through. No item model is made for the door here.
        doorBlockWithRenderType(ModBlocks.STEEL_DOOR.get(), modLoc("block/steel_door_bottom"), modLoc("block/steel_door_top"), "cutout");
        // The true flag builds the orientable variant, whose models carry _bottom, _top and _open
        // suffixes. That is why the item model below points at steel_trapdoor_bottom.
        trapdoorBlockWithRenderType(ModBlocks.STEEL_TRAPDOOR.get(), modLoc("block/steel_trapdoor"), true, "cutout");

        // This reuses the steel block texture, and the generated plate model is named after the
        // block id, so the plain blockItem call on the next line finds it.
        pressurePlateBlock(ModBlocks.STEEL_PRESSURE_PLATE.get(), blockTexture(ModBlocks.STEEL_BLOCK.get()));
        blockItem(ModBlocks.STEEL_PRESSURE_PLATE);
        blockItem(ModBlocks.STEEL_TRAPDOOR,"_bottom");

        simpleBlockWithItem(ModBlocks.CHARGED_TNT.get(), models()
                .cubeBottomTop("charged_tnt",
                        modLoc("block/charged_tnt_side"),
                        modLoc("block/charged_tnt_bottom"),
                        modLoc("block/charged_tnt_top")));

        blockWithItem(ModBlocks.NETHER_COKE_BLOCK);

        simpleBlockWithItem(ModBlocks.NETHER_COKE_ORE.get(), models().cubeAll("nether_coke_ore", modLoc("block/nether_coke_ore")));

        // One full cube element has every face use the particle texture with tint index 0, so a
        // registered block color handler can color all faces.
        simpleBlockWithItem(ModBlocks.GRASS_COVER.get(), models().withExistingParent("grass_cover", "minecraft:block/block")
                .texture("particle", modLoc("block/grass_cover"))
                .element()
                .from(0,0,0)
                .to(16,16,16)
                .allFaces((direction,faceBuilder)-> faceBuilder.texture("#particle").tintindex(0)).end());

        blockWithItem(ModBlocks.CRUDE_STEEL_BLOCK);

        // The four models are built once and shared by every LIGHT state below.
        ModelFile flickerLamp1 = models().cubeAll("flicker_lamp_1", modLoc("block/flicker_lamp_1"));
        ModelFile flickerLamp2 = models().cubeAll("flicker_lamp_2", modLoc("block/flicker_lamp_2"));
        ModelFile flickerLamp3 = models().cubeAll("flicker_lamp_3", modLoc("block/flicker_lamp_3"));
        ModelFile flickerLamp4 = models().cubeAll("flicker_lamp_4", modLoc("block/flicker_lamp_4"));

        getVariantBuilder(ModBlocks.FLICKER_LAMP.get()).forAllStates(state -> {
            int light = state.getValue(FlickerLampBlock.LIGHT);
            ModelFile model;

            // For example, LIGHT 0 or 19 uses flicker_lamp_4, 3 or 17 uses flicker_lamp_3, and 6
            // or 14 uses flicker_lamp_2. Any value not listed, such as 10, falls through to
            // flicker_lamp_1.
            if (light == 0 || light == 1 || light == 19) {
                model = flickerLamp4;
            } else if (light == 2 || light == 3 || light == 4 || light == 16 || light == 17 || light == 18) {
                model = flickerLamp3;
            } else if (light == 5 || light == 6 || light == 7 || light == 13 || light == 14 || light == 15) {
                model = flickerLamp2;
            } else {
                model = flickerLamp1;
            }

            return ConfiguredModel.builder().modelFile(model).build();
        });

        // The item shows flicker_lamp_1 whatever state the placed block is in.
        simpleBlockItem(ModBlocks.FLICKER_LAMP.get(), flickerLamp1);

    }

    private void blockWithItem(DeferredBlock<?> deferredBlock){
        // cubeAll names the model and its texture after the block id, so a texture must exist at
        // block/<id>.
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }

    private void blockItem(DeferredBlock<?> deferredBlock){
        // An UncheckedModelFile is not checked for existence, so a model with this exact block id
        // name has to be generated by this provider or shipped as a resource.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("progressionreforged:block/" + deferredBlock.getId().getPath()));

    }

    private void blockItem(DeferredBlock<?> deferredBlock, String appendix){
        // Appends a suffix to the model name, for blocks whose generated models carry one.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("progressionreforged:block/" + deferredBlock.getId().getPath() + appendix));

    }
}
