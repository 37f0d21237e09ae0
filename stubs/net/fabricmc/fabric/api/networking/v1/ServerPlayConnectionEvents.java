// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/**
 * Events of a player's connection to the server
 */
public final class ServerPlayConnectionEvents {
    /** Fired when a player's connection is ready to play */
    public static final Event<Join> JOIN = EventFactory.createArrayBacked(Join.class,
        listeners -> (handler, sender, server) -> {
            for (Join listener : listeners) {
                listener.onPlayReady(handler, sender, server);
            }
        });

    /** Fired when a player disconnects */
    public static final Event<Disconnect> DISCONNECT = EventFactory.createArrayBacked(Disconnect.class,
        listeners -> (handler, server) -> {
            for (Disconnect listener : listeners) {
                listener.onPlayDisconnect(handler, server);
            }
        });

    private ServerPlayConnectionEvents() {
    }

    /** Listener of JOIN */
    @FunctionalInterface
    public interface Join {
        /** Called when the player's connection is ready to play */
        void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server);
    }

    /** Listener of DISCONNECT */
    @FunctionalInterface
    public interface Disconnect {
        /** Called when the player disconnects */
        void onPlayDisconnect(class_3244 handler, MinecraftServer server);
    }
}
