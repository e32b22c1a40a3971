// Minecraft stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
public class DamageSources {
  /**
   * These sources carry no damage type, unlike Minecraft's.
   */
  public DamageSource generic() { return new DamageSource(null); }
  public DamageSource explosion(Entity source, Entity attacker) { return new DamageSource(attacker); }
  public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(mob); }
}
