package com.quavevel.skyzlibs.data;

import com.google.gson.JsonObject;
import com.quavevel.skyzlibs.SkyzLibs;
import com.quavevel.skyzlibs.config.ConfigManager;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps each player's data, as JSON in config/skyzlibs/playerdata/<uuid>.json
 */
public class PlayerDataManager {
    private final ConcurrentHashMap<UUID, JsonObject> playerData = new ConcurrentHashMap<>();

    /**
     * Loads a player's data from disk; a new player starts with an empty object
     * @param playerId Player's UUID
     */
    public void loadPlayerData(UUID playerId) {
        playerData.put(playerId, ConfigManager.loadConfig(SkyzLibs.MOD_ID, fileName(playerId)));
    }

    /**
     * Saves a loaded player's data to disk
     * @param playerId Player's UUID
     */
    public void savePlayerData(UUID playerId) {
        JsonObject data = playerData.get(playerId);
        if (data != null) {
            ConfigManager.saveConfig(SkyzLibs.MOD_ID, fileName(playerId), data);
        }
    }

    /**
     * Saves every loaded player's data to disk
     */
    public void saveAll() {
        playerData.keySet().forEach(this::savePlayerData);
    }

    /**
     * Gets a loaded player's data, to read and change; it is saved as it is
     * @param playerId Player's UUID
     * @return The player's data, or null if the player is not loaded
     */
    public JsonObject getPlayerData(UUID playerId) {
        return playerData.get(playerId);
    }

    private static String fileName(UUID playerId) {
        return "playerdata/" + playerId;
    }
}
