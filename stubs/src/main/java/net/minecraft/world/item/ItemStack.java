// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.function.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
  private final Item item;
  private int count;
  private int damage;
  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
  public boolean isEmpty() { return item == Items.AIR || count <= 0; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean is(Item other) { return getItem() == other; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void shrink(int amount) { count -= amount; }
  public int getMaxDamage() { return getItem().getMaxDamage(); }
  public int getDamageValue() { return damage; }
  public void setDamageValue(int damage) { this.damage = Math.max(0, Math.min(damage, getMaxDamage())); }
  // Creative players wear nothing; reaching the maximum damage breaks one item of the stack.
  public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBreak) {
    if (getMaxDamage() <= 0 || entity instanceof Player player && player.hasInfiniteMaterials()) return;
    damage += amount;
    if (damage >= getMaxDamage()) { Item broken = getItem(); shrink(1); damage = 0; onBreak.accept(broken); }
  }
  public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
    // Unlike Minecraft, a break here only shrinks the stack, with no break effects or
    // equipment-broken handling.
    if (entity.level() instanceof ServerLevel level) hurtAndBreak(amount, level, entity, item -> {});
  }
  public ItemStack copy() { ItemStack copy = new ItemStack(item, count); copy.damage = damage; return copy; }
}
