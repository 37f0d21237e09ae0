package com.quavevel.skyzlibs.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.quavevel.skyzlibs.SkyzLibs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Centralized configuration management system
 * Provides JSON-based config file handling
 */
public class ConfigManager {
    /**
     * Pretty printing writes indented JSON so files stay readable when edited by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir();
    /**
     * Keyed by "modId/fileName"; for example ("mymod", "client") maps to "mymod/client", stored as
     * mymod/client.json under the config directory.
     */
    private static final ConcurrentHashMap<String, JsonObject> configCache = new ConcurrentHashMap<>();
    
    /**
     * Load a config file for a specific mod
     * @param modId The mod identifier
     * @param fileName The config file name (without extension)
     * @return JsonObject containing the config data
     */
    public static JsonObject loadConfig(String modId, String fileName) {
        String key = modId + "/" + fileName;
        // A cache hit returns the same JsonObject instance, so changes made by a caller are seen
        // by later loads. Disk is not read again until reloadConfig clears the entry.
        if (configCache.containsKey(key)) {
            return configCache.get(key);
        }
        
        Path configPath = CONFIG_DIR.resolve(modId).resolve(fileName + ".json");
        
        try {
            Files.createDirectories(configPath.getParent());
            
            // A missing file is written as an empty object "{}" and cached.
            if (!Files.exists(configPath)) {
                // Create default empty config
                JsonObject defaultConfig = new JsonObject();
                saveConfig(modId, fileName, defaultConfig);
                configCache.put(key, defaultConfig);
                return defaultConfig;
            }
            
            String content = Files.readString(configPath);
            // getAsJsonObject throws IllegalStateException when the top-level value is not an
            // object, such as an array, which is why it is caught below.
            JsonObject config = JsonParser.parseString(content).getAsJsonObject();
            configCache.put(key, config);
            return config;
        } catch (IOException | JsonParseException | IllegalStateException e) {
            SkyzLibs.LOGGER.error("Failed to load config: {}/{}", modId, fileName, e);
            // The fallback is not cached, so the next call tries the disk again.
            return new JsonObject();
        }
    }
    
    /**
     * Save a config file for a specific mod
     * @param modId The mod identifier
     * @param fileName The config file name (without extension)
     * @param config The JsonObject to save
     */
    public static void saveConfig(String modId, String fileName, JsonObject config) {
        String key = modId + "/" + fileName;
        Path configPath = CONFIG_DIR.resolve(modId).resolve(fileName + ".json");
        
        try {
            Files.createDirectories(configPath.getParent());
            String json = GSON.toJson(config);
            Files.writeString(configPath, json);
            // The cache is updated only after a successful write. A failed write is only logged.
            configCache.put(key, config);
        } catch (IOException e) {
            SkyzLibs.LOGGER.error("Failed to save config: {}/{}", modId, fileName, e);
        }
    }
    
    /**
     * Create a default config with given values
     * @param modId The mod identifier
     * @param fileName The config file name
     * @param defaultValues The default values to save
     * @return The created JsonObject
     */
    public static JsonObject createDefault(String modId, String fileName, JsonObject defaultValues) {
        Path configPath = CONFIG_DIR.resolve(modId).resolve(fileName + ".json");
        
        // An existing file takes precedence; defaultValues are not merged into it.
        if (Files.exists(configPath)) {
            return loadConfig(modId, fileName);
        }
        
        saveConfig(modId, fileName, defaultValues);
        return defaultValues;
    }
    
    /**
     * Reload a config file from disk
     * @param modId The mod identifier
     * @param fileName The config file name
     */
    public static void reloadConfig(String modId, String fileName) {
        String key = modId + "/" + fileName;
        // Removing the entry first forces loadConfig to read from disk.
        configCache.remove(key);
        loadConfig(modId, fileName);
    }
    
    /**
     * Check if a config file exists
     * @param modId The mod identifier
     * @param fileName The config file name
     * @return true if the file exists
     */
    public static boolean hasConfig(String modId, String fileName) {
        Path configPath = CONFIG_DIR.resolve(modId).resolve(fileName + ".json");
        return Files.exists(configPath);
    }
    
    /**
     * Delete a config file
     * @param modId The mod identifier
     * @param fileName The config file name
     */
    public static void deleteConfig(String modId, String fileName) {
        String key = modId + "/" + fileName;
        Path configPath = CONFIG_DIR.resolve(modId).resolve(fileName + ".json");
        
        try {
            Files.deleteIfExists(configPath);
            // The cache entry is kept if the delete threw.
            configCache.remove(key);
        } catch (IOException e) {
            SkyzLibs.LOGGER.error("Failed to delete config: {}/{}", modId, fileName, e);
        }
    }
}
