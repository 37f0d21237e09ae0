// Stand-in for Fabric Loader's VersionParsingException.
package net.fabricmc.loader.api;

/**
 * Thrown for a string that is no version
 */
public class VersionParsingException extends Exception {
    /** @param message what is wrong */
    public VersionParsingException(String message) {
        super(message);
    }
}
