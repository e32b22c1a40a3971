// Minecraft stand-in; it moves only when told to.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
  private final EntityType<?> type;
  private final Level level;
  protected final RandomSource random;
  private final UUID uuid;
  private final CompoundTag persistentData = new CompoundTag();
  private double x, y, z;
  private float xRot, yRot;
  private Vec3 deltaMovement = new Vec3(0, 0, 0);
  private boolean onGround, removed;
  public float fallDistance;
  // Seeded from the level's random, so a seeded level gives repeatable entities.
  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    // Minecraft's entities use a fresh random, not one drawn from the level.
    this.random = RandomSource.create(level.random.nextLong());
    this.uuid = new UUID(random.nextLong(), random.nextLong());
  }
  public void tick() {}
  public EntityType<?> getType() { return type; }
  public Level level() { return level; }
  public RandomSource getRandom() { return random; }
  public UUID getUUID() { return uuid; }
  public CompoundTag getPersistentData() { return persistentData; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public Vec3 position() { return new Vec3(x, y, z); }
  public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
  public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public AABB getBoundingBox() { return new AABB(x - type.getWidth() / 2, y, z - type.getWidth() / 2, x + type.getWidth() / 2, y + type.getHeight(), z + type.getWidth() / 2); }
  public float getEyeHeight() { return type.getHeight() * 0.85F; }
  public float getXRot() { return xRot; }
  public void setXRot(float xRot) { this.xRot = xRot; }
  public void setYRot(float yRot) { this.yRot = yRot; }
  public Vec3 getDeltaMovement() { return deltaMovement; }
  public void setDeltaMovement(double dx, double dy, double dz) { deltaMovement = new Vec3(dx, dy, dz); }
  public boolean onGround() { return onGround; }
  public void setOnGround(boolean onGround) { this.onGround = onGround; }
  public boolean isSpectator() { return false; }
  public void discard() { removed = true; }
  public boolean isRemoved() { return removed; }
  public float distanceTo(Entity other) { return (float) position().distanceTo(other.position()); }
  /**
   * Spawns even an empty stack; Minecraft's returns null then and sets a pickup delay.
   */
  public ItemEntity spawnAtLocation(ItemStack stack) { ItemEntity item = new ItemEntity(level, x, y, z, stack); level.addFreshEntity(item); return item; }
  // Casts along the look from the eyes; returns the first non-air block within reach, else a miss.
  public HitResult pick(double hitDistance, float partialTicks, boolean hitFluids) {
    double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
    Vec3 eyes = new Vec3(x, y + getEyeHeight(), z);
    Vec3 look = new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    for (double d = 0; d <= hitDistance; d += 0.01) {
      BlockPos pos = BlockPos.containing(eyes.x + look.x * d, eyes.y + look.y * d, eyes.z + look.z * d);
      // Treats any non-air block as a full cube hit on face UP; Minecraft's clip uses block
      // shapes.
      if (!level.getBlockState(pos).isAir()) return new BlockHitResult(eyes.add(look.x * d, look.y * d, look.z * d), Direction.UP, pos, false);
    }
    // Minecraft's miss uses the face nearest the look and the end point's block.
    return BlockHitResult.miss(eyes.add(look.x * hitDistance, look.y * hitDistance, look.z * hitDistance), Direction.UP, blockPosition());
  }
}
