package com.quavevel.skyzlibs.api;

import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

import org.slf4j.Logger;

/**
 * Helper class for other mods to check if SkyzLibs is installed
 * Usage in your mod's initializer:
 * 
 * DependencyChecker.requireSkyzLibs("your-mod-id", LOGGER);
 */
public class DependencyChecker {
    
    /**
     * Check if SkyzLibs is present and required
     * If not present, crashes the game with a clear message
     * 
     * @param modId Your mod's ID for error messages
     * @param logger Your mod's logger for consistent error output
     * @throws RuntimeException if SkyzLibs is not found
     */
    public static void requireSkyzLibs(String modId, Logger logger) {
        // Looks up the literal id "skyzlibs", which must match SkyzLibs.MOD_ID.
        Optional<ModContainer> skyzLibs = FabricLoader.getInstance().getModContainer("skyzlibs");
        
        if (skyzLibs.isEmpty()) {
            String errorMessage = String.format(
                "SkyzLibs is required to run this mod! " +
                "Please install SkyzLibs (1.21+ Fabric). " +
                "Mod '%s' cannot continue loading.",
                modId
            );
            
            logger.error("================================================");
            logger.error("FATAL ERROR - MISSING DEPENDENCY");
            logger.error("================================================");
            logger.error(errorMessage);
            logger.error("Download SkyzLibs from:");
            logger.error("  - CurseForge");
            logger.error("  - Modrinth");
            logger.error("  - Discord: https://discord.com/invite/example");
            logger.error("================================================");
            
            // The message goes to the caller's logger before throwing, and throwing stops the
            // calling mod's initializer.
            throw new RuntimeException(errorMessage);
        }
        
        // The version is only logged; no minimum version is enforced here.
        String version = skyzLibs.get().getMetadata().getVersion().getFriendlyString();
        logger.info("SkyzLibs dependency satisfied (version: {})", version);
    }
    
    /**
     * Check if SkyzLibs is installed without throwing an exception
     * 
     * @return true if SkyzLibs is installed
     */
    public static boolean isSkyzLibsInstalled() {
        // Checks presence only, with no version requirement.
        return FabricLoader.getInstance().isModLoaded("skyzlibs");
    }
    
    /**
     * Get the SkyzLibs version if installed
     * 
     * @return Version string or "Not Installed"
     */
    public static String getSkyzLibsVersion() {
        // Returns "Not Installed" rather than null, so the result can be printed directly.
        return FabricLoader.getInstance().getModContainer("skyzlibs")
                .map(mod -> mod.getMetadata().getVersion().getFriendlyString())
                .orElse("Not Installed");
    }
}
