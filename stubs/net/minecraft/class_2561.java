// Stand-in for Minecraft's Text (class_2561): chat text.
package net.minecraft;

/**
 * Chat text
 */
public interface class_2561 {
    /** @return a new empty text (empty) */
    static class_5250 method_43473() {
        return new class_5250("");
    }

    /** @return a new text holding the string (literal) */
    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }
}
