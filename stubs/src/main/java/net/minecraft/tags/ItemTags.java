// Minecraft stand-in.
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public class ItemTags {
  public static final TagKey<Item> SWORDS = create("swords"), PICKAXES = create("pickaxes"), SHOVELS = create("shovels"), AXES = create("axes"),
      HOES = create("hoes"), TRIMMABLE_ARMOR = create("trimmable_armor");
  private static TagKey<Item> create(String name) { return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name)); }
}
