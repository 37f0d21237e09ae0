// Stand-in for Fabric Loader's Version: dotted numbers, compared part by part, missing parts counting as 0.
package net.fabricmc.loader.api;

/**
 * A version made of dotted numbers
 */
public final class Version implements Comparable<Version> {
    private final String friendly;
    private final int[] parts;

    private Version(String friendly, int[] parts) {
        this.friendly = friendly;
        this.parts = parts;
    }

    /**
     * Parse a version such as 1.21.1
     * @throws VersionParsingException if the string is no version
     */
    public static Version parse(String version) throws VersionParsingException {
        String[] pieces = version.split("\\.", -1);
        int[] parts = new int[pieces.length];
        try {
            for (int i = 0; i < pieces.length; i++) {
                parts[i] = Integer.parseUnsignedInt(pieces[i]);
            }
        } catch (NumberFormatException e) {
            throw new VersionParsingException("Not a version: " + version);
        }
        return new Version(version, parts);
    }

    /** @return the version as it was written */
    public String getFriendlyString() {
        return friendly;
    }

    /** Compare part by part */
    @Override
    public int compareTo(Version other) {
        for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return Integer.compare(mine, theirs);
            }
        }
        return 0;
    }
}
