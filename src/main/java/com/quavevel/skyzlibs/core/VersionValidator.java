/*
 * Decides whether the running Minecraft and Fabric Loader meet fixed minimum versions by reading
 * each one's version from its Fabric mod container and comparing it with the parsed minimum.
 * validate combines the two checks, and the mod entry point calls it before building any
 * component.
 */
package com.quavevel.skyzlibs.core;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.Version;
import net.fabricmc.loader.api.VersionParsingException;

/**
 * Validates that the environment meets SkyzLibs' requirements
 */
public class VersionValidator {
    private static final String MIN_MINECRAFT_VERSION = "1.21";
    private static final String MIN_LOADER_VERSION = "0.16.9";
    
    /**
     * Validate the current environment against minimum requirements
     * @return true if requirements are met
     */
    public static boolean validate() {
        // Short-circuits: the loader version is checked only when the Minecraft check passes.
        return validateMinecraftVersion() && validateLoaderVersion();
    }
    
    private static boolean validateMinecraftVersion() {
        try {
            Version minecraftVersion = FabricLoader.getInstance()
                .getModContainer("minecraft")
                .map(mod -> mod.getMetadata().getVersion())
                .orElseThrow(() -> new IllegalStateException("Minecraft not found"));
            
            Version requiredVersion = Version.parse(MIN_MINECRAFT_VERSION);
            // Accepts equal or newer versions, so 1.21 and 1.21.1 pass while 1.20.6 fails.
            return minecraftVersion.compareTo(requiredVersion) >= 0;
        } catch (VersionParsingException e) {
            // A minimum that fails to parse counts as requirements not met.
            return false;
        }
    }
    
    private static boolean validateLoaderVersion() {
        try {
            Version loaderVersion = FabricLoader.getInstance()
                .getModContainer("fabricloader")
                .map(mod -> mod.getMetadata().getVersion())
                .orElseThrow(() -> new IllegalStateException("Fabric Loader not found"));
            
            Version requiredVersion = Version.parse(MIN_LOADER_VERSION);
            // Same rule for the loader: 0.16.9 or any later version passes, and 0.16.8 fails.
            return loaderVersion.compareTo(requiredVersion) >= 0;
        } catch (VersionParsingException e) {
            return false;
        }
    }
}
