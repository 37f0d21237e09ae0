/*
 * Checks ConfigManager's load, save, default, reload and delete against real files under
 * config/testmod. JUnit makes a new instance for each test method, so each test gets its own
 * random file name.
 */
package com.quavevel.skyzlibs.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ConfigManagerTest {
    // A new name each run, so that no file left by an earlier run is read
    private final String name = "test-" + UUID.randomUUID();
    /**
     * The path the test expects ConfigManager to use: the config folder, then the mod id, then the
     * name plus .json.
     */
    private final Path file = Path.of("config/testmod/" + name + ".json");

    private static JsonObject of(String key, int value) {
        JsonObject config = new JsonObject();
        config.addProperty(key, value);
        return config;
    }

    @Test
    void loadCreatesAMissingFileEmptyAndDeleteRemovesIt() {
        // A missing file is expected to load as an empty object and to be created on disk.
        assertEquals(new JsonObject(), ConfigManager.loadConfig("testmod", name));
        assertTrue(Files.exists(file));

        ConfigManager.deleteConfig("testmod", name);
        assertFalse(ConfigManager.hasConfig("testmod", name));
    }

    @Test
    void savedConfigIsOnDiskAndLoadsBack() throws Exception {
        ConfigManager.saveConfig("testmod", name, of("size", 3));

        // The raw file is parsed and compared as JSON, so its spacing and layout do not matter.
        assertEquals(of("size", 3), JsonParser.parseString(Files.readString(file)));
        assertEquals(of("size", 3), ConfigManager.loadConfig("testmod", name));
    }

    @Test
    void createDefaultKeepsAnExistingFile() {
        ConfigManager.saveConfig("testmod", name, of("size", 3));

        // The existing file's size 3 is expected to win over the default's 9.
        assertEquals(of("size", 3), ConfigManager.createDefault("testmod", name, of("size", 9)));
    }

    @Test
    void reloadPicksUpAChangeOnDisk() throws Exception {
        ConfigManager.saveConfig("testmod", name, of("size", 3));
        // The file is changed directly, outside ConfigManager, so the later load only sees 4 if
        // reloadConfig rereads the disk.
        Files.writeString(file, "{\"size\": 4}");

        ConfigManager.reloadConfig("testmod", name);
        assertEquals(of("size", 4), ConfigManager.loadConfig("testmod", name));
    }

    @Test
    void aFileThatIsNotAJsonObjectLoadsEmpty() throws Exception {
        // Needed because the file is written directly, before any ConfigManager call could have
        // made its folder.
        Files.createDirectories(file.getParent());
        // A truncated object and an array: neither is a JSON object, and both are expected to load
        // as empty.
        for (String content : new String[] {"{\"size\": ", "[1, 2]"}) {
            Files.writeString(file, content);
            ConfigManager.reloadConfig("testmod", name);
            assertEquals(new JsonObject(), ConfigManager.loadConfig("testmod", name));
        }
    }
}
