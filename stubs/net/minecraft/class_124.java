// Stand-in for Minecraft's Formatting (class_124): the colours and styles of the & codes.
package net.minecraft;

/**
 * A text formatting
 */
public enum class_124 {
    /** BLACK */ field_1074("black"),
    /** DARK_BLUE */ field_1058("dark_blue"),
    /** DARK_GREEN */ field_1077("dark_green"),
    /** DARK_AQUA */ field_1062("dark_aqua"),
    /** DARK_RED */ field_1079("dark_red"),
    /** DARK_PURPLE */ field_1064("dark_purple"),
    /** GOLD */ field_1065("gold"),
    /** GRAY */ field_1080("gray"),
    /** DARK_GRAY */ field_1063("dark_gray"),
    /** BLUE */ field_1078("blue"),
    /** GREEN */ field_1060("green"),
    /** AQUA */ field_1075("aqua"),
    /** RED */ field_1061("red"),
    /** LIGHT_PURPLE */ field_1076("light_purple"),
    /** YELLOW */ field_1054("yellow"),
    /** WHITE */ field_1068("white"),
    /** OBFUSCATED */ field_1051("obfuscated"),
    /** BOLD */ field_1067("bold"),
    /** STRIKETHROUGH */ field_1055("strikethrough"),
    /** UNDERLINE */ field_1073("underline"),
    /** ITALIC */ field_1056("italic"),
    /** RESET */ field_1070("reset");

    /**
     * Only a name here. Minecraft's Formatting also holds the code character and colour.
     */
    final String name;

    class_124(String name) {
        this.name = name;
    }
}
