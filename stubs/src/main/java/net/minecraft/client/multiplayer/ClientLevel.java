// Stand-in for Minecraft's ClientLevel: the client's copy of a level, where only client-side code runs.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(MinecraftServer server) {
        super(server, true);
    }
}
