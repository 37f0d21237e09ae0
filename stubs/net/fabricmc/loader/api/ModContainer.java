// Stand-in for Fabric Loader's ModContainer: a loaded mod.
package net.fabricmc.loader.api;

import net.fabricmc.loader.api.metadata.ModMetadata;

/**
 * A loaded mod
 */
public interface ModContainer {
    /** @return the mod's metadata */
    ModMetadata getMetadata();
}
