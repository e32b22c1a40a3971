// Minecraft stand-in; it holds what Mob adds too.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;
public abstract class LivingEntity extends Entity {
  private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
  private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  private ItemStack useItem = ItemStack.EMPTY;
  private int useItemRemaining;
  private float health = 20.0F;
  public int invulnerableTime;
  public boolean swinging;
  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
  public void tick() { if (invulnerableTime > 0) invulnerableTime--; if (isUsingItem() && --useItemRemaining <= 0) stopUsingItem(); }
  public float getHealth() { return health; }
  // Posts LivingIncomingDamageEvent; unless it is cancelled, lowers health and makes the entity invulnerable for a while.
  public boolean hurt(DamageSource source, float amount) {
    if (level().isClientSide) return false;
    LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
    if (event.isCanceled()) return false;
    // Unlike Minecraft, invulnerableTime, armor and effects never reduce the amount and nothing
    // dies at zero; the whole event amount comes off health.
    health = Math.max(0, health - event.getAmount());
    invulnerableTime = 20;
    return true;
  }
  public boolean addEffect(MobEffectInstance effect) { return activeEffects.put(effect.getEffect(), effect) == null; }
  public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
  /**
   * Minecraft gives null for an attribute the entity lacks; here one is made on demand, with the
   * attribute's default as its base.
   */
  public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
  public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
  public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
  public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
  public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(getSlotForHand(hand)); }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(getSlotForHand(hand), stack); }
  public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) { return stack.getItem() instanceof ArmorItem armor ? armor.getEquipmentSlot() : EquipmentSlot.MAINHAND; }
  public boolean isUsingItem() { return !useItem.isEmpty(); }
  public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); useItemRemaining = useItem.getItem().getUseDuration(useItem, this); }
  /**
   * Unlike Minecraft, the item's releaseUsing is never called; use just stops.
   */
  public void releaseUsingItem() { stopUsingItem(); }
  public void stopUsingItem() { useItem = ItemStack.EMPTY; }
  public void swing(InteractionHand hand) { swinging = true; }
  private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
  private boolean canPickUpLoot;
  private LivingEntity target;
  public boolean canPickUpLoot() { return canPickUpLoot; }
  public void setCanPickUpLoot(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
  public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
  public float getEquipmentDropChance(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }
  public LivingEntity getTarget() { return target; }
  public void setTarget(LivingEntity target) { this.target = target; }
  public ItemStack getBodyArmorItem() { return getItemBySlot(EquipmentSlot.BODY); }
  public void setBodyArmorItem(ItemStack stack) { setItemSlot(EquipmentSlot.BODY, stack); }
}
