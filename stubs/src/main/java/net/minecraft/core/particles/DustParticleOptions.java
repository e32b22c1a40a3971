// Minecraft stand-in.
package net.minecraft.core.particles;
import org.joml.*;
public record DustParticleOptions(Vector3f getColor, float getScale) implements ParticleOptions {
  public ParticleType<DustParticleOptions> getType() { return ParticleTypes.DUST; }
}
