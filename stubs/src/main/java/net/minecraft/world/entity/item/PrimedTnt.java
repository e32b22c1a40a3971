// Stand-in for Minecraft's PrimedTnt: lit TNT that counts its fuse down each tick and explodes on the server at 0.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
    private int fuse = 80;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        int remaining = getFuse() - 1;
        setFuse(remaining);
        if (remaining <= 0) {
            discard();
            if (!level().isClientSide) explode();
        }
    }

    protected void explode() {
        level().explode(this, getX(), getY(), getZ(), 4.0F, Level.ExplosionInteraction.TNT);
    }

    public int getFuse() { return fuse; }

    public void setFuse(int fuse) { this.fuse = fuse; }
}
