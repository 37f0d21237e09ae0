// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): a player's connection.
package net.minecraft;

/**
 * A player's connection to the server
 */
public class class_3244 {
    /** The player (player) */
    public final class_3222 field_14140;

    /** @param player the connected player */
    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }
}
