// Minecraft stand-in.
package net.minecraft.world.entity.animal;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class Wolf extends LivingEntity {
  private UUID ownerUUID;
  public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }
  public void tame(Player player) { ownerUUID = player.getUUID(); }
  /**
   * Tameness here is just having an owner; Minecraft keeps a separate tamed flag.
   */
  public boolean isTame() { return ownerUUID != null; }
  public boolean isOwnedBy(LivingEntity entity) { return entity.getUUID().equals(ownerUUID); }
}
