// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
public class Attributes {
  public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute(2.0));
  public static final Holder<Attribute> ATTACK_SPEED = Holder.direct(new Attribute(4.0));
  public static final Holder<Attribute> FALL_DAMAGE_MULTIPLIER = Holder.direct(new Attribute(1.0));
}
