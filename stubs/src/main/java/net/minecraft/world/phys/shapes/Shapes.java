// Minecraft stand-in.
package net.minecraft.world.phys.shapes;
import net.minecraft.world.phys.*;
public class Shapes {
  /**
   * Empty bounds are null here; Minecraft's empty shape throws when asked for bounds.
   */
  public static VoxelShape empty() { return new VoxelShape(null); }
  public static VoxelShape block() { return box(0, 0, 0, 1, 1, 1); }
  public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(new AABB(x1, y1, z1, x2, y2, z2)); }
}
