// Stand-in for Fabric's launcher with Minecraft's integrated server: loads the mods whose fabric.mod.json is on
// the class path, starts a server, lets each player named on the command line join, then leave, and stops it.
package net.fabricmc.loader.impl.launch.knot;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the game with the mods on the class path
 */
public final class KnotClient {
    private KnotClient() {
    }

    /** @param args the names of the players who join */
    public static void main(String[] args) {
        // Unlike Fabric's KnotClient, which launches the game, this returns once these steps are
        // done, so a test can assert right after it.
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        MinecraftServer server = new MinecraftServer();
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        List<class_3244> connections = new ArrayList<>();
        for (String name : args) {
            // The offline UUID that Minecraft gives a name
            UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
            class_3244 connection = new class_3244(new class_3222(uuid));
            connections.add(connection);
            ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, new PacketSender() { }, server);
        }
        connections.forEach(connection -> ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(connection, server));
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
    }
}
