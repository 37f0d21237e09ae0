// Stand-in for Minecraft's NbtString (class_2519).
package net.minecraft;

/**
 * A string in NBT data
 */
public final class class_2519 implements class_2520 {
    final String value;

    private class_2519(String value) {
        this.value = value;
    }

    /** @return an NBT string holding the value (of) */
    public static class_2519 method_23256(String value) {
        return new class_2519(value);
    }

    @Override
    public byte method_10711() {
        return 8;
    }

    @Override
    public class_2519 method_10707() {
        return this;
    }
}
