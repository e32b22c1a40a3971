// Minecraft stand-in.
package net.minecraft.world.level;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public record Explosion(Entity source, Vec3 center, float radius) {
}
