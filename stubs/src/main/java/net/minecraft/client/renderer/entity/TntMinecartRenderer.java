// Stand-in for Minecraft's TntMinecartRenderer: its helper that draws a TNT block, with a white overlay while flashing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.state.BlockState;

public class TntMinecartRenderer {
    public static void renderWhiteSolidBlock(BlockRenderDispatcher blockRenderDispatcher, BlockState state, PoseStack poseStack,
                                             MultiBufferSource buffer, int packedLight, boolean whiteOverlay) {
        int overlay = whiteOverlay ? OverlayTexture.pack(OverlayTexture.u(1.0F), 10) : OverlayTexture.NO_OVERLAY;
        blockRenderDispatcher.renderSingleBlock(state, poseStack, buffer, packedLight, overlay);
    }
}
