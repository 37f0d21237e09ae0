// Stand-in for Minecraft's NbtComponent (class_9279): an item's custom NBT data, never changed once made.
package net.minecraft;

/**
 * Custom NBT data
 */
public final class class_9279 {
    /** No data (DEFAULT) */
    public static final class_9279 field_49302 = new class_9279(new class_2487());

    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    /** @return a component holding a copy of the compound (of) */
    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt.method_10707());
    }

    /** @return a copy of the compound (copyNbt) */
    public class_2487 method_57461() {
        return nbt.method_10707();
    }
}
