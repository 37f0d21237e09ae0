// Stand-in for Minecraft's MinecraftServer: the mod's code only hands it on.
package net.minecraft.server;

/**
 * A running game server
 */
public class MinecraftServer {
}
