// Stand-in for Minecraft's DataComponentTypes (class_9334): the data component types the mod uses.
package net.minecraft;

/**
 * Data component types
 */
public final class class_9334 {
    /** Custom NBT data of an item (CUSTOM_DATA) */
    public static final class_9331<class_9279> field_49628 = new class_9331<>();

    private class_9334() {
    }
}
