/*
 * Fabric entry point that checks the running Minecraft and Fabric Loader versions, then builds the
 * library's shared components and hooks them to server and player events. onInitialize aborts with
 * an exception when VersionValidator rejects the environment; otherwise it creates the feature
 * registry, async task manager, cooldown manager and player data manager, then calls
 * registerEvents. Fabric player join and disconnect events are re-fired as SkyzLibsEvents, and
 * this class's own listeners on those events load and save player data. Other code reaches the
 * components through the static instance and its getters, which hold null until onInitialize has
 * run.
 */
package com.quavevel.skyzlibs;

import com.quavevel.skyzlibs.core.FeatureRegistry;
import com.quavevel.skyzlibs.core.VersionValidator;
import com.quavevel.skyzlibs.data.PlayerDataManager;
import com.quavevel.skyzlibs.events.SkyzLibsEvents;
import com.quavevel.skyzlibs.utils.AsyncTaskManager;
import com.quavevel.skyzlibs.utils.CooldownManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SkyzLibs - A Fabric library mod for Minecraft 1.21+
 */
public class SkyzLibs implements ModInitializer {
    public static final String MOD_ID = "skyzlibs";
    public static final String MOD_NAME = "SkyzLibs";
    public static final String VERSION = "1.0.0";

    // Custom SLF4J logger
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    // Singleton instance for API access
    private static SkyzLibs instance;

    // Core components
    private FeatureRegistry featureRegistry;
    private AsyncTaskManager asyncTaskManager;
    private CooldownManager cooldownManager;
    private PlayerDataManager playerDataManager;

    @Override
    public void onInitialize() {
        // Assigned before validation, so getInstance returns this object even if the check below
        // throws, while every component field is still null at that point.
        instance = this;

        // Validate environment before proceeding
        if (!VersionValidator.validate()) {
            LOGGER.error("================================================");
            LOGGER.error("SkyzLibs failed to load: Incompatible Minecraft version!");
            LOGGER.error("Required: Minecraft 1.21+ and Fabric Loader 0.16.9+");
            LOGGER.error("Current: Minecraft {} / Fabric Loader {}",
                getMinecraftVersion(),
                FabricLoader.getInstance().getModContainer("fabricloader")
                    .map(mod -> mod.getMetadata().getVersion().getFriendlyString())
                    .orElse("Unknown"));
            LOGGER.error("================================================");
            // Throwing here stops initialization, so no component is built and no event listener
            // is registered.
            throw new RuntimeException("SkyzLibs requires Minecraft 1.21+ and Fabric Loader 0.16.9+");
        }

        LOGGER.info("================================================");
        LOGGER.info("Initializing {} v{}", MOD_NAME, VERSION);
        LOGGER.info("Author: ExampleDev");
        LOGGER.info("Minecraft Version: {}", getMinecraftVersion());
        LOGGER.info("================================================");

        // Initialize core components
        featureRegistry = new FeatureRegistry();
        // Components are created before registerEvents; the listeners read these fields only when
        // their events fire and need them set by then.
        asyncTaskManager = new AsyncTaskManager();
        cooldownManager = new CooldownManager();
        playerDataManager = new PlayerDataManager();

        // Register event handlers
        registerEvents();

        LOGGER.info("{} successfully initialized!", MOD_NAME);
    }

    /**
     * Register all Fabric event listeners
     */
    private void registerEvents() {
        // Server lifecycle events
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            LOGGER.info("{} server-side systems activated", MOD_NAME);
        });

        // On shutdown the async task manager is stopped first and all player data is saved
        // afterwards, in that order.
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            LOGGER.info("Shutting down {} systems...", MOD_NAME);
            asyncTaskManager.shutdown();
            playerDataManager.saveAll();
            LOGGER.info("{} successfully shut down", MOD_NAME);
        });

        // Player events
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
            SkyzLibsEvents.PLAYER_JOIN.invoker().onPlayerJoin(handler.field_14140));
        // Fabric connection events are forwarded to the library's own PLAYER_JOIN and PLAYER_LEAVE
        // events, passing handler.field_14140, so any mod listening on SkyzLibsEvents receives the
        // same value.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
            SkyzLibsEvents.PLAYER_LEAVE.invoker().onPlayerLeave(handler.field_14140));

        // The library handles player data by subscribing to its own events like any other
        // listener, loading on join and saving on leave, keyed by the value of method_5667.
        SkyzLibsEvents.PLAYER_JOIN.register(player -> {
            playerDataManager.loadPlayerData(player.method_5667());
        });

        SkyzLibsEvents.PLAYER_LEAVE.register(player -> {
            playerDataManager.savePlayerData(player.method_5667());
        });
    }

    /**
     * Get the current Minecraft version from Fabric Loader
     */
    private String getMinecraftVersion() {
        // Falls back to the text Unknown when no mod container with the id minecraft is found; the
        // error message above uses the same lookup for the loader.
        return FabricLoader.getInstance().getModContainer("minecraft")
                .map(mod -> mod.getMetadata().getVersion().getFriendlyString())
                .orElse("Unknown");
    }

    /**
     * Get the singleton instance of SkyzLibs
     * @return SkyzLibs instance
     */
    public static SkyzLibs getInstance() {
        // Returns null until onInitialize has run.
        return instance;
    }

    /**
     * Get the feature registry for adding features
     */
    public FeatureRegistry getFeatureRegistry() {
        return featureRegistry;
    }

    /**
     * Get the async task manager
     */
    public AsyncTaskManager getAsyncTaskManager() {
        return asyncTaskManager;
    }

    /**
     * Get the cooldown manager
     */
    public CooldownManager getCooldownManager() {
        return cooldownManager;
    }

    /**
     * Get the player data manager
     */
    public PlayerDataManager getPlayerDataManager() {
        return playerDataManager;
    }
}
