// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.stream.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class ServerLevel extends Level {
  public ServerLevel(MinecraftServer server) { super(server, false); }
  public Difficulty getDifficulty() { return getServer().getDifficulty(); }
  public void addLegacyChunkEntities(Stream<Entity> entities) { entities.forEach(entity -> addEntity(entity, true)); }
  public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    // Only records the options; Minecraft's sends them to players and returns how many got them.
    for (int i = 0; i < Math.max(count, 1); i++) particles.add(type);
    return count;
  }
}
