// Stand-in for Minecraft's WolfRenderer: draws the wolf's model with its texture, then each added layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class WolfRenderer extends EntityRenderer<Wolf> implements RenderLayerParent<Wolf, WolfModel<Wolf>> {
    private static final ResourceLocation WOLF_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/wolf/wolf.png");
    private final WolfModel<Wolf> model = new WolfModel<>();
    private final List<RenderLayer<Wolf, WolfModel<Wolf>>> layers = new ArrayList<>();

    public WolfRenderer(EntityRendererProvider.Context context) {
        super(context);
        shadowRadius = 0.5F;
    }

    public final boolean addLayer(RenderLayer<Wolf, WolfModel<Wolf>> layer) {
        return layers.add(layer);
    }

    @Override
    public WolfModel<Wolf> getModel() { return model; }

    @Override
    public void render(Wolf wolf, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(wolf))), packedLight, OverlayTexture.NO_OVERLAY);
        for (RenderLayer<Wolf, WolfModel<Wolf>> layer : layers) layer.render(poseStack, bufferSource, packedLight, wolf, 0, 0, partialTick, 0, 0, 0);
    }

    @Override
    public ResourceLocation getTextureLocation(Wolf wolf) { return WOLF_LOCATION; }
}
