// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.providers.number.*;
public class LootPool {
  private final List<LootItem> entries = new ArrayList<>();
  private NumberProvider rolls = ConstantValue.exactly(1.0F);
  public static Builder lootPool() { return new Builder(); }
  public void addRandomItems(Consumer<ItemStack> output, LootContext context) {
    for (int roll = rolls.getInt(context); roll > 0; roll--) {
      List<LootItem> passing = entries.stream().filter(entry -> entry.canRun(context)).toList();
      // Picks uniformly among passing entries; Minecraft picks by entry weight and quality.
      if (!passing.isEmpty()) output.accept(passing.get(context.getRandom().nextInt(passing.size())).createItemStack());
    }
  }
  public static class Builder {
    private final LootPool pool = new LootPool();
    public Builder setRolls(NumberProvider rolls) { pool.rolls = rolls; return this; }
    public Builder add(LootItem.Builder entry) { pool.entries.add(entry.build()); return this; }
    public LootPool build() { return pool; }
  }
}
