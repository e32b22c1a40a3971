/*
 * A primed TNT variant with a much larger blast. When it detonates, the server side sends smoke
 * rings and an explosion emitter to clients. It then triggers a power-20 TNT explosion. Finally it
 * hurts every living entity within 6 blocks, with damage falling linearly from 40 at the centre to
 * 0 at the edge. During each client tick while the fuse burns, it draws a ring of red dust that
 * grows denser and wider as the fuse runs down, plus a small puff of rising smoke.
 */
package com.pelriza.progressionreforged.entity.custom;

import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.joml.Vector3f;

public class ChargedTntEntity extends PrimedTnt {

    /**
     * Passed straight to Level.explode as the blast power, so it sets how far blocks are destroyed
     * and how far the explosion's own damage reaches.
     */
    private static final float EXPLOSION_POWER = 20.0F;

    private static final double DAMAGE_RADIUS = 6.0D;

    private static final float MAX_DAMAGE = 40.0F;

    /**
     * Red dust at scale 1, built once and reused for every fuse-ring particle.
     */
    private static final DustParticleOptions REDSTONE = new DustParticleOptions(new Vector3f(1.0F, 0.05F, 0.05F), 1.0F);

    public ChargedTntEntity(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    @Override
    protected void explode() {
        Level level = this.level();

        double x = this.getX();
        double y = this.getY();
        double z = this.getZ();

        // sendParticles broadcasts to clients, so it only exists on ServerLevel. On the client no
        // detonation particles are sent from here.
        if (level instanceof ServerLevel serverLevel) {
            spawnExplosionParticles(serverLevel, x, y, z);
        }

        // This entity is the explosion source. The TNT interaction makes block breaking follow the
        // same rules as ordinary TNT.
        level.explode(
                this,
                x,
                y,
                z,
                EXPLOSION_POWER,
                Level.ExplosionInteraction.TNT
        );

        // The box is a cube, so its corners lie farther than DAMAGE_RADIUS from the centre. The
        // distance check below trims the matches to a sphere.
        List<LivingEntity> entities = level.getEntitiesOfClass(
                LivingEntity.class,
                new AABB(
                        x - DAMAGE_RADIUS,
                        y - DAMAGE_RADIUS,
                        z - DAMAGE_RADIUS,
                        x + DAMAGE_RADIUS,
                        y + DAMAGE_RADIUS,
                        z + DAMAGE_RADIUS
                )
        );

        for (LivingEntity entity : entities) {
            // This is the straight-line distance between the two entities' positions, not to the
            // nearest point of their hitboxes.
            double distance = entity.distanceTo(this);

            if (distance >= DAMAGE_RADIUS) {
                continue;
            }

            // The damage scales linearly with distance. For example, at distance 1.5 the scale is
            // 1 - 1.5/6 = 0.75, giving 30 damage; at distance 0 it gives the full 40.
            double scale = 1.0D - distance / DAMAGE_RADIUS;
            double damage = scale * MAX_DAMAGE;

            if (damage > 0.0D) {
                // This extra hit comes on top of whatever damage level.explode already dealt. Its
                // source is an explosion caused by this entity, with no attacking entity.
                entity.hurt(level.damageSources().explosion(this, null), (float) damage);
            }
        }
    }

    /**
     * Every call sends 281 particles. Count 0 makes sendParticles treat dx/dy/dz as a direction
     * scaled by the last argument, so each particle flies outward along its own angle. The emitter
     * is sent last with count 1.
     */
    private void spawnExplosionParticles(ServerLevel level, double x, double y, double z) {
    for (int i = 0; i < 180; i++) {
        double angle = level.random.nextDouble() * Math.PI * 2.0D;
        // An exponent below 1 pushes samples toward the outer edge. A draw of 0.25 becomes about
        // 0.467, which places the puff about 1.63 blocks out instead of 0.875.
        double radius = Math.pow(level.random.nextDouble(), 0.55D) * 3.5D;

        double px = x + Math.cos(angle) * radius;
        double pz = z + Math.sin(angle) * radius;
        double py = y + level.random.nextDouble() * 1.5D;

        double horizontalSpeed = 0.18D + level.random.nextDouble() * 0.35D;
        double dx = Math.cos(angle) * horizontalSpeed;
        double dy = 0.18D + level.random.nextDouble() * 0.45D;
        double dz = Math.sin(angle) * horizontalSpeed;

        level.sendParticles(
                ParticleTypes.CAMPFIRE_COSY_SMOKE,
                px,
                py,
                pz,
                0,
                dx,
                dy,
                dz,
                0.08D
        );
    }

    // The second ring is smaller and slower: up to 2.5 blocks out, using ordinary smoke.
    for (int i = 0; i < 100; i++) {
        double angle = level.random.nextDouble() * Math.PI * 2.0D;
        double radius = level.random.nextDouble() * 2.5D;

        double px = x + Math.cos(angle) * radius;
        double pz = z + Math.sin(angle) * radius;
        double py = y + level.random.nextDouble() * 1.2D;

        double horizontalSpeed = 0.12D + level.random.nextDouble() * 0.28D;

        level.sendParticles(
                ParticleTypes.SMOKE,
                px,
                py,
                pz,
                0,
                Math.cos(angle) * horizontalSpeed,
                0.15D + level.random.nextDouble() * 0.30D,
                Math.sin(angle) * horizontalSpeed,
                0.06D
        );
    }

    level.sendParticles(
            ParticleTypes.EXPLOSION_EMITTER,
            x,
            y,
            z,
            1,
            0.0D,
            0.0D,
            0.0D,
            0.0D
    );
}

    @Override
    public void tick() {
    super.tick();

    // The fuse visuals are client-only. On the server the tick stops once the inherited fuse logic
    // has run.
    if (!level().isClientSide) {
        return;
    }

    spawnRedstoneRing();
    spawnFuseSmoke();
}

    private void spawnRedstoneRing() {
    double x = this.getX();
    double y = this.getY() + 0.5D;
    double z = this.getZ();

    int fuse = this.getFuse();
    // The result is clamped to 0..1. A fuse of 200 or more gives 0, and a fuse of 0 gives 1. For
    // example, fuse 100 gives progress 0.5, so the count is 3 + 1 = 4 and the radius is 0.77.
    double progress = 1.0D - Math.min(fuse, 200) / 200.0D;

    // Casting to int truncates, so the count ranges from 3 to 6, and 6 is reached only when the
    // fuse is 0.
    int count = 3 + (int) (progress * 3.0D);
    double radius = 0.68D + progress * 0.18D;

    for (int i = 0; i < count; i++) {
        double angle = this.random.nextDouble() * Math.PI * 2.0D;

        double px = x + Math.cos(angle) * radius;
        double pz = z + Math.sin(angle) * radius;
        // Spreads the particles vertically by up to ±0.375 around a point half a block above the
        // entity.
        double py = y + (this.random.nextDouble() - 0.5D) * 0.75D;

        this.level().addParticle(
                REDSTONE,
                px,
                py,
                pz,
                Math.cos(angle) * 0.01D,
                (this.random.nextDouble() - 0.5D) * 0.015D,
                Math.sin(angle) * 0.01D
        );
    }
}

    private void spawnFuseSmoke() {
    double x = this.getX();
    double y = this.getY() + 0.5D;
    double z = this.getZ();

    // Two smoke particles per client tick appear at the same spot, 0.7 above the entity's
    // position, drifting slowly upward.
    for (int i = 0; i < 2; i++) {
        this.level().addParticle(
                ParticleTypes.SMOKE,
                x,
                y + 0.2D,
                z,
                0.0D,
                0.02D,
                0.0D
        );
    }
}
}
