// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
public class ItemCooldowns {
  private final Map<Item, Integer> endTicks = new HashMap<>();
  private int tickCount;
  public void addCooldown(Item item, int ticks) { endTicks.put(item, tickCount + ticks); }
  public boolean isOnCooldown(Item item) { return endTicks.getOrDefault(item, 0) > tickCount; }
  public void tick() { tickCount++; }
}
