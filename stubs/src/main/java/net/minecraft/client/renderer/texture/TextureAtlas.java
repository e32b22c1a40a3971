// Minecraft stand-in.
package net.minecraft.client.renderer.texture;
import net.minecraft.resources.*;
public class TextureAtlas { public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"); }
