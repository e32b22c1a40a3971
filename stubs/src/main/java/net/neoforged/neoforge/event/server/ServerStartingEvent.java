// NeoForge stand-in; nothing listens to it, so it is never posted.
package net.neoforged.neoforge.event.server;
import net.neoforged.bus.api.*;
public class ServerStartingEvent extends Event {
}
