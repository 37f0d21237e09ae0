/*
 * Drives the mod's player-data handling through connection events, without the launcher. A join
 * loads the player's data, a disconnect saves it, and another mod's PLAYER_JOIN listener sees the
 * player.
 */
package com.quavevel.skyzlibs.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;
import com.quavevel.skyzlibs.SkyzLibs;
import com.quavevel.skyzlibs.events.SkyzLibsEvents;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayerDataTest {
    /**
     * One server object, passed to every event fired here.
     */
    private static final MinecraftServer SERVER = new MinecraftServer();

    @BeforeAll
    static void start() {
        new SkyzLibs().onInitialize();
    }

    /**
     * Wraps a new class_3222 for the UUID in a connection and fires JOIN through its invoker,
     * which calls every registered listener in registration order, as KnotClient does for each
     * named player.
     */
    private static class_3244 join(UUID uuid) {
        class_3244 connection = new class_3244(new class_3222(uuid));
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, new PacketSender() { }, SERVER);
        return connection;
    }

    private static Path file(UUID uuid) {
        return Path.of("config/skyzlibs/playerdata/" + uuid + ".json");
    }

    @Test
    void anotherModSeesTheJoinAndItsValueIsSavedOnLeave() throws Exception {
        // A random UUID, so no file from an earlier run or another test is loaded.
        UUID uuid = UUID.randomUUID();
        List<UUID> seen = new ArrayList<>();
        // Event.register appends the listener and rebuilds the invoker, so the next JOIN reaches
        // it. Nothing unregisters it, so it stays for the rest of the run.
        SkyzLibsEvents.PLAYER_JOIN.register(player -> seen.add(player.method_5667()));

        class_3244 connection = join(uuid);
        assertEquals(List.of(uuid), seen);
        // The property goes into the same object the manager holds, and savePlayerData writes that
        // object, so no separate set call is needed.
        SkyzLibs.getInstance().getPlayerDataManager().getPlayerData(uuid).addProperty("coins", 5);
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(connection, SERVER);

        // Reading 5 back from disk shows that the disconnect saved the change.
        assertEquals(5, JsonParser.parseString(Files.readString(file(uuid))).getAsJsonObject().get("coins").getAsInt());
    }

    @Test
    void joinLoadsWhatAnEarlierRunSaved() throws Exception {
        UUID uuid = UUID.randomUUID();
        Files.createDirectories(file(uuid).getParent());
        // A file written before the join acts as an earlier run's save, which loadPlayerData reads
        // through ConfigManager.
        Files.writeString(file(uuid), "{\"coins\": 7}");

        join(uuid);

        assertEquals(7, SkyzLibs.getInstance().getPlayerDataManager().getPlayerData(uuid).get("coins").getAsInt());
    }
}
