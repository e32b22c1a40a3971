// NeoForge stand-in: the host never posts it, as nothing registers a listener for it.
package net.neoforged.neoforge.event.server;
import net.neoforged.bus.api.*;
public class ServerStartingEvent extends Event {
}
