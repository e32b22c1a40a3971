/*
 * Draws carapace wolf armor over a wolf's model as a render layer. It draws a base texture
 * whenever the wolf wears that armor, then adds one of three crack overlays picked from how worn
 * the item is. Both passes redraw the parent wolf model with the same pose stack and light, so the
 * overlay lines up with the base.
 */
package com.pelriza.progressionreforged.client.layer;

import com.pelriza.progressionreforged.item.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;

public class CarapaceWolfArmorLayer extends RenderLayer<Wolf, WolfModel<Wolf>> {

    /** base — always shown */
    private static final ResourceLocation BASE =
            ResourceLocation.fromNamespaceAndPath(
                    "progressionreforged", "textures/entity/wolf/carapace_armor.png");

    /** crackiness overlays */
    private static final ResourceLocation LOW =
            ResourceLocation.fromNamespaceAndPath(
                    "progressionreforged", "textures/entity/wolf/carapace_armor_crackiness_low.png");

    private static final ResourceLocation MEDIUM =
            ResourceLocation.fromNamespaceAndPath(
                    "progressionreforged", "textures/entity/wolf/carapace_armor_crackiness_medium.png");

    /**
     * Used at 75% wear or more, MEDIUM from 50% up to that, and LOW from 25% up to 50%.
     */
    private static final ResourceLocation HIGH =
            ResourceLocation.fromNamespaceAndPath(
                    "progressionreforged", "textures/entity/wolf/carapace_armor_crackiness_high.png");

    public CarapaceWolfArmorLayer(
            RenderLayerParent<Wolf, WolfModel<Wolf>> parent) {
        super(parent);
    }

    @Override
    public void render(
            PoseStack poseStack,
            MultiBufferSource buffer,
            int light,
            Wolf wolf,
            float limbSwing,
            float limbSwingAmount,
            float partialTicks,
            float ageInTicks,
            float netHeadYaw,
            float headPitch) {

        ItemStack armor = wolf.getBodyArmorItem();
        // A wolf with no body armor, or with any other body armor, gets nothing from this layer.
        if (!armor.is(ModItems.CARAPACE_WOLF_ARMOR.get())) return;

        /* damage ratio 0–1 */
        float ratio =
                (float) armor.getDamageValue()
                        / armor.getMaxDamage();

        /* base */
        VertexConsumer base =
                buffer.getBuffer(RenderType.entityCutoutNoCull(BASE));

        // Cutout with no face culling draws the base on the whole model, using the given light and
        // no hurt-flash overlay.
        getParentModel().renderToBuffer(
                poseStack,
                base,
                light,
                OverlayTexture.NO_OVERLAY
        );

        /* crackiness */
        ResourceLocation crack = null;
        // The thresholds are checked from the highest down, so each ratio picks at most one
        // overlay. For example, 300 damage of 400 gives 0.75 and HIGH, 100 of 400 gives 0.25 and
        // LOW, and anything below 0.25 draws no cracks.
        if (ratio >= .75f) crack = HIGH;
        else if (ratio >= .50f) crack = MEDIUM;
        else if (ratio >= .25f) crack = LOW;

        if (crack != null) {
            // A translucent render type lets the crack texture's alpha blend over the base.
            VertexConsumer overlay =
                    buffer.getBuffer(RenderType.entityTranslucent(crack));

            getParentModel().renderToBuffer(
                    poseStack,
                    overlay,
                    light,
                    OverlayTexture.NO_OVERLAY
            );
        }
    }
}
