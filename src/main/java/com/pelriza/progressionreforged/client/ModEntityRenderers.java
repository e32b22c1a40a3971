/*
 * Sets up client-side rendering on the mod event bus: it binds the charged TNT entity to its
 * renderer and adds a carapace armor layer to the wolf renderer. The value restricts it to the
 * client distribution.
 */
package com.pelriza.progressionreforged.client;

import com.pelriza.progressionreforged.client.layer.CarapaceWolfArmorLayer;
import com.pelriza.progressionreforged.entity.ModEntities;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "progressionreforged", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEntityRenderers {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.CHARGED_TNT.get(), ChargedTntRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.AddLayers event) {
        // The layer step fires after renderers are built, so the live wolf renderer can be fetched
        // here.
        EntityRenderer<Wolf> wolfRenderer = event.getRenderer(EntityType.WOLF);
        // Skips the layer when the renderer is null or is not a WolfRenderer.
        if (wolfRenderer instanceof WolfRenderer wr) {
            wr.addLayer(new CarapaceWolfArmorLayer(wr));
        }
    }
}
