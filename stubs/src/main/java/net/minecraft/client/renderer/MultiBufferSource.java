// Minecraft stand-in: BufferSource records what each draw used.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
public interface MultiBufferSource {
  VertexConsumer getBuffer(RenderType type);
  class BufferSource implements MultiBufferSource {
    private final Map<RenderType, VertexConsumer> buffers = new HashMap<>();
    public final List<Object> drawn = new ArrayList<>();
    public VertexConsumer getBuffer(RenderType type) {
      // Records each requested type's texture; Minecraft's buffer source keeps no such list.
      drawn.add(type.texture());
      return buffers.computeIfAbsent(type, t -> new VertexConsumer() {});
    }
  }
}
