// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
  private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
  private boolean canPickUpLoot;
  private LivingEntity target;
  protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
  public boolean canPickUpLoot() { return canPickUpLoot; }
  public void setCanPickUpLoot(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
  public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
  public float getEquipmentDropChance(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }
  public LivingEntity getTarget() { return target; }
  public void setTarget(LivingEntity target) { this.target = target; }
  public ItemStack getBodyArmorItem() { return getItemBySlot(EquipmentSlot.BODY); }
  public void setBodyArmorItem(ItemStack stack) { setItemSlot(EquipmentSlot.BODY, stack); }
}