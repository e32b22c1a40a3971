// Minecraft stand-in: it has no geometry to draw.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
public class WolfModel<T> {
  public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) {}
}
