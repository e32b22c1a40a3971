// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  private final Properties properties;
  public Item(Properties properties) { this.properties = properties; }
  public Item asItem() { return this; }
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
  public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
  public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
  public int getMaxDamage() { return properties.maxDamage; }
  /**
   * A '/' in the path stays here, while Minecraft turns it into '.'.
   */
  public String getDescriptionId() { return "item." + Registry.byKey(Registries.ITEM).getKey(this).toString().replace(':', '.'); }
  public static class Properties {
    int maxStackSize = 64, maxDamage;
    ItemAttributeModifiers attributeModifiers = new ItemAttributeModifiers(Map.of());
    public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return stacksTo(1); }
    public Properties attributes(ItemAttributeModifiers attributeModifiers) { this.attributeModifiers = attributeModifiers; return this; }
  }
}
