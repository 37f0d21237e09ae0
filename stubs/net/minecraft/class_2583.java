// Stand-in for Minecraft's Style (class_2583): the colour of a text.
package net.minecraft;

/**
 * The style of a text
 */
public final class class_2583 {
    /** The empty style (EMPTY) */
    public static final class_2583 field_24360 = new class_2583(null);

    /**
     * Only a colour here. Minecraft's Style also holds bold, italic and more.
     */
    final Integer color;

    private class_2583(Integer color) {
        this.color = color;
    }

    /** @return a copy with that RGB colour (withColor) */
    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb);
    }
}
