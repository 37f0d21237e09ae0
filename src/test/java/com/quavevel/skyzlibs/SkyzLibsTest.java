/*
 * Runs the whole mod through the launcher with one player named on the command line. It checks
 * that the mod starts, writes that player's data file, and stops its scheduled tasks once the
 * server stops. A second test checks that an older game version is refused with a fixed message.
 */
package com.quavevel.skyzlibs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quavevel.skyzlibs.api.SkyzLibsAPI;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.impl.launch.knot.KnotClient;

import org.junit.jupiter.api.Test;

class SkyzLibsTest {

    @Test
    void startsKeepsEachPlayersDataAndStopsItsTasks() throws Exception {
        // The UUID is built as KnotClient builds the offline UUID for the name "Alex", so this is
        // the file that player's join and leave should produce.
        Path file = Path.of("config/skyzlibs/playerdata",
            UUID.nameUUIDFromBytes("OfflinePlayer:Alex".getBytes(StandardCharsets.UTF_8)) + ".json");
        // Deleted first, so a file left by an earlier run cannot make the "{}" check pass.
        Files.deleteIfExists(file);
        AtomicBoolean ran = new AtomicBoolean();
        // Registered before main, because KnotClient fires SERVER_STARTED inside main. The task is
        // due 500 ms later, after main has returned and SERVER_STOPPING has fired.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> SkyzLibsAPI.runAsyncDelayed(() -> ran.set(true), 500));

        KnotClient.main(new String[] {"Alex"});

        assertNotNull(SkyzLibs.getInstance().getFeatureRegistry());
        assertEquals("{}", Files.readString(file));
        // 800 ms is 300 ms past the 500 ms delay, so a task still scheduled would have run by now.
        Thread.sleep(800);
        assertFalse(ran.get(), "a task ran after the server stopped");
    }

    @Test
    void refusesAGameOlderThan121() {
        // FabricLoader reports this property as the minecraft version in place of 1.21.1. Version
        // compares part by part, so 1.20.4 is lower (20 < 21); the finally block clears it for
        // later tests.
        System.setProperty("fabric.gameVersion", "1.20.4");
        try {
            RuntimeException error = assertThrows(RuntimeException.class, () -> new SkyzLibs().onInitialize());
            assertEquals("SkyzLibs requires Minecraft 1.21+ and Fabric Loader 0.16.9+", error.getMessage());
        } finally {
            System.clearProperty("fabric.gameVersion");
        }
    }
}
