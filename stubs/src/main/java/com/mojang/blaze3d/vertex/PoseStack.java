// Mojang stand-in: no renderer is rebuilt, so it keeps no transforms.
package com.mojang.blaze3d.vertex;
public class PoseStack {
  public void pushPose() {}
  public void popPose() {}
  public void translate(float x, float y, float z) {}
}
