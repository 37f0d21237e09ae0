// Stand-in for Fabric Loader's ModMetadata: what a mod declares of itself.
package net.fabricmc.loader.api.metadata;

import net.fabricmc.loader.api.Version;

/**
 * What a mod declares of itself
 */
public interface ModMetadata {
    /** @return the mod's version */
    Version getVersion();
}
