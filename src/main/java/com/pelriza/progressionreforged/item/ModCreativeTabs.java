/*
 * Registers one creative tab with a translated title and a steel pickaxe icon. Its contents are
 * read from ModItems.ITEMS each time the tab is built, so any item added to that register shows up
 * without changing this class. The tab exists only after register(IEventBus) has attached the
 * register to the mod bus.
 */
package com.pelriza.progressionreforged.item;

import com.pelriza.progressionreforged.ProgressionReforged;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ProgressionReforged.MODID);

    // Lists every entry of ModItems.ITEMS, block items included, in registration order.
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PROGRESSION_REFORGED_TAB =
            CREATIVE_MODE_TABS.register("progressionreforged_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.progressionreforged"))
                    .icon(() -> new ItemStack(ModItems.STEEL_PICKAXE.get()))
                    .displayItems((parameters, output) -> ModItems.ITEMS.getEntries()
                            .forEach(item -> output.accept(item.get())))
                    .build());

    /**
     * Attaches the tab register to the mod event bus; the tab is created when the bus fires
     * registration.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
