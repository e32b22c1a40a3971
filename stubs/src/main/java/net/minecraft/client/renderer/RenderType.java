// Minecraft stand-in: it names what it draws (a texture, or a block state).
package net.minecraft.client.renderer;
import net.minecraft.resources.*;
public record RenderType(String name, Object texture) {
  public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
  public static RenderType entityTranslucent(ResourceLocation texture) { return new RenderType("entity_translucent", texture); }
}
