// NeoForge stand-in.
package net.neoforged.neoforge.event;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.bus.api.*;
/**
 * Lacks NeoForge's setTable and cancelling.
 */
public class LootTableLoadEvent extends Event {
  private final ResourceLocation name;
  private final LootTable table;
  public LootTableLoadEvent(ResourceLocation name, LootTable table) { this.name = name; this.table = table; }
  public ResourceLocation getName() { return name; }
  public LootTable getTable() { return table; }
}
