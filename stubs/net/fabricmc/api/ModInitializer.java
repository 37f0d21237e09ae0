// Stand-in for Fabric Loader's ModInitializer: the "main" entrypoint of a mod.
package net.fabricmc.api;

/**
 * A mod's main entrypoint
 */
public interface ModInitializer {
    /** Called once when the mod is loaded */
    void onInitialize();
}
