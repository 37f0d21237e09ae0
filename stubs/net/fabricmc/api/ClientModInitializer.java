// Stand-in for Fabric Loader's ClientModInitializer: the "client" entrypoint of a mod.
package net.fabricmc.api;

/**
 * A mod's client entrypoint
 */
public interface ClientModInitializer {
    /** Called once when the mod is loaded on a client */
    void onInitializeClient();
}
