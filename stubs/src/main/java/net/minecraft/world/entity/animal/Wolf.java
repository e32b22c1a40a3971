// Stand-in for Minecraft's Wolf: a mob that can be tamed by a player, who then owns it.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Wolf extends Mob {
    @Nullable
    private UUID ownerUUID;

    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    public void tame(Player player) { ownerUUID = player.getUUID(); }

    public boolean isTame() { return ownerUUID != null; }

    public boolean isOwnedBy(LivingEntity entity) { return entity.getUUID().equals(ownerUUID); }
}
