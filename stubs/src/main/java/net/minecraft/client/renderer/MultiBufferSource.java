// Stand-in for Minecraft's MultiBufferSource: hands out one buffer per render type; BufferSource records, in order, what each draw used.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, VertexConsumer> buffers = new HashMap<>();
        private final List<Object> drawn = new ArrayList<>();

        @Override
        public VertexConsumer getBuffer(RenderType type) {
            drawn.add(type.texture());
            return buffers.computeIfAbsent(type, t -> new VertexConsumer() {
            });
        }

        public List<Object> drawn() { return drawn; }
    }
}
