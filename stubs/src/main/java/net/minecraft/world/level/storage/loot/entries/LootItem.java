// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.entries;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;
public class LootItem {
  private final Item item;
  private final List<LootItemCondition> conditions = new ArrayList<>();
  private LootItem(Item item) { this.item = item; }
  public static Builder lootTableItem(ItemLike item) { return new Builder(item.asItem()); }
  public boolean canRun(LootContext context) { return conditions.stream().allMatch(condition -> condition.test(context)); }
  /**
   * Always a single item here; Minecraft's entry also runs its item functions, such as count
   * setting.
   */
  public ItemStack createItemStack() { return new ItemStack(item); }
  public static class Builder {
    private final LootItem entry;
    private Builder(Item item) { entry = new LootItem(item); }
    public Builder when(LootItemCondition.Builder condition) { entry.conditions.add(condition.build()); return this; }
    public LootItem build() { return entry; }
  }
}
