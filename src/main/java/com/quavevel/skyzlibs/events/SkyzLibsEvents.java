package com.quavevel.skyzlibs.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3222;

/**
 * SkyzLibs' player events, for other mods to register on
 */
public class SkyzLibsEvents {

    /**
     * Fired when a player joins the server
     */
    public static final Event<PlayerJoin> PLAYER_JOIN = EventFactory.createArrayBacked(PlayerJoin.class,
        listeners -> player -> {
            for (PlayerJoin listener : listeners) {
                listener.onPlayerJoin(player);
            }
        });

    /**
     * Fired when a player leaves the server
     */
    public static final Event<PlayerLeave> PLAYER_LEAVE = EventFactory.createArrayBacked(PlayerLeave.class,
        listeners -> player -> {
            for (PlayerLeave listener : listeners) {
                listener.onPlayerLeave(player);
            }
        });

    /**
     * Listener of PLAYER_JOIN
     */
    @FunctionalInterface
    public interface PlayerJoin {
        /**
         * Called when a player joins
         * @param player The player
         */
        void onPlayerJoin(class_3222 player);
    }

    /**
     * Listener of PLAYER_LEAVE
     */
    @FunctionalInterface
    public interface PlayerLeave {
        /**
         * Called when a player leaves
         * @param player The player
         */
        void onPlayerLeave(class_3222 player);
    }
}
