/*
 * Draws a primed charged TNT entity as the default state of the charged TNT block, centred on the
 * entity, with a shadow of radius 0.5. A white overlay switches on and off as the fuse counts
 * down. The block is drawn through the block render dispatcher, which is taken from the renderer
 * context when the renderer is built.
 */
package com.pelriza.progressionreforged.client;

import com.pelriza.progressionreforged.block.ModBlocks;
import com.pelriza.progressionreforged.entity.custom.ChargedTntEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the primed charged TNT as the charged TNT block, the way primed TNT is drawn.
 */
public class ChargedTntRenderer extends EntityRenderer<ChargedTntEntity> {
    /**
     * Taken from the context once in the constructor and reused on every frame.
     */
    private final BlockRenderDispatcher blockRenderer;

    public ChargedTntRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.shadowRadius = 0.5F;
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(ChargedTntEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        // The block model spans 0 to 1 from its corner, so shifting x and z by -0.5 centres it on
        // the entity. y stays at 0 so the base sits at the entity's feet.
        poseStack.translate(-0.5F, 0.0F, -0.5F);
        // Flashes white for 5 ticks out of every 10.
        int overlay = entity.getFuse() / 5 % 2 == 0 ? OverlayTexture.pack(OverlayTexture.u(1.0F), 10) : OverlayTexture.NO_OVERLAY;
        // The overlay chosen above goes in here. For fuse 12, 12 / 5 = 2 is even, so the white
        // overlay is used. For fuse 7, 7 / 5 = 1 is odd, so no overlay is used.
        blockRenderer.renderSingleBlock(ModBlocks.CHARGED_TNT.get().defaultBlockState(), poseStack, buffer, packedLight, overlay);
        // The pose is popped before super.render so that whatever the base renderer draws is not
        // shifted by the translation.
        poseStack.popPose();
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(ChargedTntEntity entity) {
        // Reports the block atlas, since the block model takes its textures from it.
        return TextureAtlas.LOCATION_BLOCKS;
    }
}
