// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class AttributeInstance {
  private final double baseValue;
  private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
  public AttributeInstance(Holder<Attribute> attribute) { baseValue = attribute.value().getDefaultValue(); }
  public AttributeModifier getModifier(ResourceLocation id) { return modifiers.get(id); }
  public boolean removeModifier(ResourceLocation id) { return modifiers.remove(id) != null; }
  /**
   * A modifier with a taken id replaces the old one here; Minecraft throws instead.
   */
  public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
  public double getValue() {
    double value = baseValue;
    for (AttributeModifier m : modifiers.values()) value += m.operation() == AttributeModifier.Operation.ADD_VALUE ? m.amount() : 0;
    for (AttributeModifier m : modifiers.values()) value *= m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL ? 1 + m.amount() : 1;
    return value;
  }
}
