// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
public enum Direction {
  DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
  private final int x, y, z;
  Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
  public int getStepX() { return x; }
  public int getStepY() { return y; }
  public int getStepZ() { return z; }
  public String getName() { return name().toLowerCase(); }
  public enum Plane implements Iterable<Direction> {
    /**
     * Only HORIZONTAL here; Minecraft also has a VERTICAL plane.
     */
    HORIZONTAL;
    public Iterator<Direction> iterator() { return List.of(NORTH, EAST, SOUTH, WEST).iterator(); }
  }
}
