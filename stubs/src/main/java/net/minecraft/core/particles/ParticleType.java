// Minecraft stand-in; a type with no settings is its own options.
package net.minecraft.core.particles;
public class ParticleType<T extends ParticleOptions> implements ParticleOptions {
  public ParticleType<T> getType() { return this; }
}
