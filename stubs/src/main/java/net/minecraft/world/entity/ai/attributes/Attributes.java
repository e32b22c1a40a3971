// Stand-in for Minecraft's Attributes: the vanilla attributes the mod and its items use.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = attribute("attack_damage", 2.0);
    public static final Holder<Attribute> ATTACK_SPEED = attribute("attack_speed", 4.0);
    public static final Holder<Attribute> FALL_DAMAGE_MULTIPLIER = attribute("fall_damage_multiplier", 1.0);

    private static Holder<Attribute> attribute(String name, double defaultValue) {
        return Holder.direct(new Attribute("attribute.name.generic." + name, defaultValue));
    }
}
