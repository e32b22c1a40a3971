// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.*;
public class DiggerItem extends Item {
  /**
   * The block tag is dropped, so no mining speed or correct-tool check follows, unlike Minecraft.
   */
  public DiggerItem(Tier tier, TagKey<Block> blocks, Properties properties) { super(properties.durability(tier.getUses())); }
  public static ItemAttributeModifiers createAttributes(Tier tier, float attackDamage, float attackSpeed) {
    return new ItemAttributeModifiers(Map.of(Attributes.ATTACK_DAMAGE, new AttributeModifier(ResourceLocation.withDefaultNamespace("base_attack_damage"), attackDamage + tier.getAttackDamageBonus(), AttributeModifier.Operation.ADD_VALUE),
        Attributes.ATTACK_SPEED, new AttributeModifier(ResourceLocation.withDefaultNamespace("base_attack_speed"), attackSpeed, AttributeModifier.Operation.ADD_VALUE)));
  }
}
