// Minecraft stand-in.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class PrimedTnt extends Entity {
  private int fuse = 80;
  public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) { super(type, level); }
  /**
   * No gravity, movement or smoke here, unlike Minecraft's tick.
   */
  public void tick() { if (--fuse > 0) return; discard(); if (!level().isClientSide) explode(); }
  protected void explode() { level().explode(this, getX(), getY(), getZ(), 4.0F, Level.ExplosionInteraction.TNT); }
  public int getFuse() { return fuse; }
  public void setFuse(int fuse) { this.fuse = fuse; }
}
