/*
 * Serves as the mod entry point. The constructor attaches the item, block, entity, sound and
 * creative-tab registries and data generation to the mod event bus. It adds two gameplay handlers
 * and a tooltip listener to the game event bus, then registers the common config. The tooltip
 * listener inserts a fall-damage-reduction line into leather armor tooltips.
 */
package com.pelriza.progressionreforged;

import com.pelriza.progressionreforged.block.ModBlocks;
import com.pelriza.progressionreforged.datagen.DataGenerators;
import com.pelriza.progressionreforged.entity.ModEntities;
import com.pelriza.progressionreforged.event.ClimbingPickHandler;
import com.pelriza.progressionreforged.event.FlintSteelHandler;
import com.pelriza.progressionreforged.item.ModCreativeTabs;
import com.pelriza.progressionreforged.item.ModItems;
import com.pelriza.progressionreforged.sound.ModSounds;
import com.mojang.logging.LogUtils;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(ProgressionReforged.MODID)
public class ProgressionReforged {
    public static final String MODID = "progressionreforged";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ProgressionReforged(IEventBus modEventBus, ModContainer modContainer) {
        // Items are registered before blocks. Loading ModBlocks creates block items through
        // ModItems, so this order has ModItems set up first.
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        modEventBus.addListener(DataGenerators::gatherData);

        // The method reference adds one player-tick listener. register with a Class subscribes
        // that class's static @SubscribeEvent methods.
        NeoForge.EVENT_BUS.addListener(ClimbingPickHandler::onPlayerTick);
        NeoForge.EVENT_BUS.register(FlintSteelHandler.class);

        ModEntities.register(modEventBus);
        ModSounds.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        // Adds a fall damage reduction line right after the armor line of leather armor tooltips
        NeoForge.EVENT_BUS.addListener((ItemTooltipEvent event) -> {
            ItemStack stack = event.getItemStack();
            if (!(stack.getItem() instanceof ArmorItem armor)) return;
            if (armor.getMaterial() != ArmorMaterials.LEATHER) return;

            List<Component> tooltip = event.getToolTip();
            // Starts at -1 to mean no armor line has been found yet.
            int insertIndex = -1;
            for (int i = 0; i < tooltip.size(); i++) {
                String text = tooltip.get(i).getString();
                // The match uses the displayed text. For a tooltip like ["Leather Cap", "When on
                // Head:", "+1 Armor"], index 2 matches, and "+0 Armor Toughness" lines are
                // skipped.
                if (text.contains("Armor") && !text.contains("Toughness")) {
                    insertIndex = i;
                    break;
                }
            }
            // A tooltip with no armor line gets nothing added.
            if (insertIndex == -1) return;
            // The section-sign prefix is Minecraft's legacy colour code, so the added line shows
            // in colour instead of plain text.
            tooltip.add(insertIndex + 1, Component.literal("§9+10% Fall Damage Reduction"));
        });

        // COMMON config is loaded on both client and server.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }
}
