// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Player extends LivingEntity {
  private final Abilities abilities = new Abilities();
  private final ItemCooldowns cooldowns = new ItemCooldowns();
  public Player(Level level) { super(EntityType.PLAYER, level); }
  public void tick() { super.tick(); cooldowns.tick(); }
  public float getEyeHeight() { return 1.62F; }
  /**
   * Minecraft reads the game mode here, not instabuild.
   */
  public boolean isCreative() { return abilities.instabuild; }
  public boolean hasInfiniteMaterials() { return abilities.instabuild; }
  public ItemCooldowns getCooldowns() { return cooldowns; }
}
