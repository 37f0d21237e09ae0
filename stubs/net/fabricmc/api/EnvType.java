// Stand-in for Fabric Loader's EnvType: the side the game runs on.
package net.fabricmc.api;

/**
 * The side the game runs on
 */
public enum EnvType {
    /** The game client */
    CLIENT,
    /** A dedicated server */
    SERVER
}
