// Stand-in for Minecraft's Explosion: where an explosion went off, what set it off and how strong it was.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    @Nullable
    private final Entity source;
    private final Vec3 center;
    private final float radius;

    public Explosion(@Nullable Entity source, double x, double y, double z, float radius) {
        this.source = source;
        this.center = new Vec3(x, y, z);
        this.radius = radius;
    }

    @Nullable
    public Entity getDirectSourceEntity() { return source; }

    public Vec3 center() { return center; }

    public float radius() { return radius; }
}
