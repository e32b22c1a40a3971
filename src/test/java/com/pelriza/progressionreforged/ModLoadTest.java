package com.pelriza.progressionreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.pelriza.progressionreforged.block.ModBlocks;
import com.pelriza.progressionreforged.entity.ModEntities;
import com.pelriza.progressionreforged.item.ModArmorMaterials;
import com.pelriza.progressionreforged.item.ModCreativeTabs;
import com.pelriza.progressionreforged.item.ModItems;
import com.pelriza.progressionreforged.sound.ModSounds;

import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.junit.jupiter.api.Test;

class ModLoadTest extends GameTest {

    @Test
    void everyDeclaredEntryResolvesAndTheCommonConfigIsRegistered() {
        for (DeferredRegister<?> register : List.of(ModSounds.SOUND_EVENTS, ModArmorMaterials.ARMOR_MATERIALS, ModBlocks.BLOCKS,
                ModItems.ITEMS, ModEntities.ENTITY_TYPES, ModCreativeTabs.CREATIVE_MODE_TABS)) {
            register.getEntries().forEach(entry -> assertNotNull(entry.get()));
        }
        assertEquals(13, ModBlocks.BLOCKS.getEntries().size());
        ModBlocks.BLOCKS.getEntries().forEach(block -> assertInstanceOf(BlockItem.class, block.get().asItem()));
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, Config.SPEC)), HOST.container.configs);
        assertTrue(Config.ENABLE_COPPER_TOOLS.get());
    }

    @Test
    void creativeTabListsEveryModItemOnceInRegistrationOrder() throws Exception {
        CreativeModeTab tab = ModCreativeTabs.PROGRESSION_REFORGED_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals(ModItems.ITEMS.getEntries().stream().map(DeferredHolder::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        String lang = new String(getClass().getResourceAsStream("/assets/progressionreforged/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"" + tab.getDisplayName().getString() + "\""));
    }
}
