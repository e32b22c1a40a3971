// Minecraft stand-in.
package net.minecraft.client.renderer.texture;
public class OverlayTexture {
  public static final int NO_OVERLAY = pack(0, 10);
  public static int u(float value) { return (int) (value * 15.0F); }
  public static int pack(int u, int v) { return u | v << 16; }
}
