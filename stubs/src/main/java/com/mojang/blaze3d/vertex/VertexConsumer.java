// Stand-in for Mojang's VertexConsumer: the buffer a model is drawn into; the stand-in keeps no vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
