// Stand-in for Fabric Loader's FabricLoader: knows the built-in minecraft (1.21.1, or the system property
// fabric.gameVersion) and fabricloader (0.16.9), and each mod whose fabric.mod.json is on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The mod loader
 */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    // fabric.mod.json of each mod, in class-path order
    private final Map<String, JsonObject> mods = new LinkedHashMap<>();

    private FabricLoader() {
        try {
            Enumeration<URL> files = classLoader.getResources("fabric.mod.json");
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    mods.put(mod.get("id").getAsString(), mod);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** @return the loader */
    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** @return the mod with that id, if it is loaded */
    public Optional<ModContainer> getModContainer(String id) {
        String version = switch (id) {
            case "minecraft" -> System.getProperty("fabric.gameVersion", "1.21.1");
            case "fabricloader" -> "0.16.9";
            default -> mods.containsKey(id) ? mods.get(id).get("version").getAsString() : null;
        };
        if (version == null) {
            return Optional.empty();
        }
        try {
            Version parsed = Version.parse(version);
            return Optional.of(() -> () -> parsed);
        } catch (VersionParsingException e) {
            throw new IllegalStateException("Mod " + id + " has a bad version", e);
        }
    }

    /** @return true if the mod with that id is loaded */
    public boolean isModLoaded(String id) {
        return getModContainer(id).isPresent();
    }

    /** @return the game's config folder, config/ under the working directory */
    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    /** @return a new instance of each mod's entrypoint classes under that key, in class-path order */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods.values()) {
            JsonObject declared = mod.getAsJsonObject("entrypoints");
            if (declared == null || !declared.has(key)) {
                continue;
            }
            for (JsonElement className : declared.getAsJsonArray(key)) {
                try {
                    entrypoints.add(type.cast(Class.forName(className.getAsString(), true, classLoader)
                        .getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + className, e);
                }
            }
        }
        return entrypoints;
    }
}
