// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.world.item.*;
public class LootTable {
  private final List<LootPool> pools = new ArrayList<>();
  public void addPool(LootPool pool) { pools.add(pool); }
  public List<ItemStack> getRandomItems(LootContext context) {
    List<ItemStack> items = new ArrayList<>();
    pools.forEach(pool -> pool.addRandomItems(items::add, context));
    return items;
  }
}
