// Minecraft stand-in.
package net.minecraft.core.particles;
public class ParticleTypes {
  public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>();
  public static final ParticleType<DustParticleOptions> DUST = new ParticleType<>();
  public static final ParticleType<?> SMOKE = new ParticleType<>(), CAMPFIRE_COSY_SMOKE = new ParticleType<>(), EXPLOSION_EMITTER = new ParticleType<>();
}
