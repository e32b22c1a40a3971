// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;
public class WolfRenderer extends EntityRenderer<Wolf> implements RenderLayerParent<Wolf, WolfModel<Wolf>> {
  private final WolfModel<Wolf> model = new WolfModel<>();
  private final List<RenderLayer<Wolf, WolfModel<Wolf>>> layers = new ArrayList<>();
  /**
   * Adds no layers itself, unlike Minecraft's wolf renderer, which adds a collar layer.
   */
  public WolfRenderer(EntityRendererProvider.Context context) { super(context); }
  public final boolean addLayer(RenderLayer<Wolf, WolfModel<Wolf>> layer) { return layers.add(layer); }
  public WolfModel<Wolf> getModel() { return model; }
  /**
   * Always the wild texture; Minecraft picks tame or angry textures from the wolf's state.
   */
  public ResourceLocation getTextureLocation(Wolf wolf) { return ResourceLocation.withDefaultNamespace("textures/entity/wolf/wolf.png"); }
  public void render(Wolf wolf, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
    model.renderToBuffer(poseStack, buffers.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(wolf))), light, OverlayTexture.NO_OVERLAY);
    layers.forEach(layer -> layer.render(poseStack, buffers, light, wolf, 0, 0, partialTick, 0, 0, 0));
  }
}
