// Minecraft stand-in.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
public abstract class RenderLayer<T, M> {
  private final RenderLayerParent<T, M> renderer;
  public RenderLayer(RenderLayerParent<T, M> renderer) { this.renderer = renderer; }
  public M getParentModel() { return renderer.getModel(); }
  public abstract void render(PoseStack poseStack, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
