// Minecraft stand-in.
package net.minecraft.client.renderer.block;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;
public class BlockRenderDispatcher {
  /**
   * Only requests a block buffer; Minecraft's dispatcher also draws the block model.
   */
  public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) { buffers.getBuffer(new RenderType("block", state)); }
}
