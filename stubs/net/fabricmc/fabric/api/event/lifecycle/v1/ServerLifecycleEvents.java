// Stand-in for Fabric API's ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.MinecraftServer;

/**
 * Events of a server's life
 */
public final class ServerLifecycleEvents {
    /** Fired once the server has started */
    public static final Event<ServerStarted> SERVER_STARTED = EventFactory.createArrayBacked(ServerStarted.class,
        listeners -> server -> {
            for (ServerStarted listener : listeners) {
                listener.onServerStarted(server);
            }
        });

    /** Fired when the server begins to stop */
    public static final Event<ServerStopping> SERVER_STOPPING = EventFactory.createArrayBacked(ServerStopping.class,
        listeners -> server -> {
            for (ServerStopping listener : listeners) {
                listener.onServerStopping(server);
            }
        });

    private ServerLifecycleEvents() {
    }

    /** Listener of SERVER_STARTED */
    @FunctionalInterface
    public interface ServerStarted {
        /** Called once the server has started */
        void onServerStarted(MinecraftServer server);
    }

    /** Listener of SERVER_STOPPING */
    @FunctionalInterface
    public interface ServerStopping {
        /** Called when the server begins to stop */
        void onServerStopping(MinecraftServer server);
    }
}
