// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player on the server.
package net.minecraft;

import java.util.UUID;

/**
 * A player on the server
 */
public class class_3222 {
    private final UUID uuid;

    /** @param uuid the player's UUID */
    public class_3222(UUID uuid) {
        this.uuid = uuid;
    }

    /** @return the player's UUID (getUuid) */
    public UUID method_5667() {
        return uuid;
    }
}
