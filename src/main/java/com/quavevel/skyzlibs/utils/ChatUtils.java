/*
 * Turns strings that contain "&#RRGGBB" hex markers and "&" plus one-character codes into styled
 * class_2561 text, builds per-character gradients between two hex colors, and removes those
 * markers from plain strings. colorize splits the input just before each marker, then styles each
 * piece from its leading marker and keeps the rest as text; getFormattingByCode resolves the
 * one-character codes. The class holds no mutable state, and its two patterns are compiled once
 * and shared.
 */
package com.quavevel.skyzlibs.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

public class ChatUtils {

    /**
     * Captures exactly six hex digits after "&#", in either letter case.
     */
    private static final Pattern HEX_PATTERN = Pattern.compile("&#([A-Fa-f0-9]{6})");
    /**
     * Only lowercase code characters match, so "&A" stays literal text.
     */
    private static final Pattern COLOR_CODE_PATTERN = Pattern.compile("&([0-9a-fk-or])");

    /**
     * Parses a string with color codes and hex colors into formatted Text
     */
    public static class_2561 colorize(String message) {
        if (message == null || message.isEmpty()) {
            return class_2561.method_43473();
        }

        class_5250 result = class_2561.method_43473();

        // Split message by color codes while keeping delimiters
        String[] parts = message.split("(?=&#[A-Fa-f0-9]{6})|(?=&[0-9a-fk-or])");

        // The split uses zero-width lookaheads, so each marker stays at the front of its own
        // piece: "a&cb&#FF0000c" becomes "a", "&cb" and "&#FF0000c".
        for (String part : parts) {
            if (part.isEmpty()) continue;

            // Check for hex color
            Matcher hexMatcher = HEX_PATTERN.matcher(part);
            // Every marker starts a new piece, so the first match is the leading marker, and
            // replaceFirst removes only that marker.
            if (hexMatcher.find()) {
                String hexCode = hexMatcher.group(1);
                // Six hex digits always fit in a positive int; for example, "FF8000" parses to
                // 16744448.
                int color = Integer.parseInt(hexCode, 16);
                String text = hexMatcher.replaceFirst("");
                result.method_10852(class_2561.method_43470(text).method_10862(class_2583.field_24360.method_36139(color)));
                continue;
            }

            // Check for color code
            Matcher colorMatcher = COLOR_CODE_PATTERN.matcher(part);
            if (colorMatcher.find()) {
                // The switch covers all 22 characters that the pattern accepts: 0-9, a-f, k-o and
                // r.
                char code = colorMatcher.group(1).charAt(0);
                class_124 formatting = getFormattingByCode(code);
                String text = colorMatcher.replaceFirst("");

                if (formatting != null) {
                    result.method_10852(class_2561.method_43470(text).method_27692(formatting));
                } else {
                    result.method_10852(class_2561.method_43470(text));
                }
                continue;
            }

            // Plain text
            result.method_10852(class_2561.method_43470(part));
        }

        return result;
    }

    /**
     * Creates a colored text with hex color
     */
    public static class_2561 hex(String message, String hexColor) {
        // Exactly six digits with no "#" are required, so "#FF0000" throws
        // IllegalArgumentException.
        if (!hexColor.matches("[A-Fa-f0-9]{6}")) {
            throw new IllegalArgumentException("Invalid hex color: " + hexColor);
        }

        int color = Integer.parseInt(hexColor, 16);
        return class_2561.method_43470(message).method_10862(class_2583.field_24360.method_36139(color));
    }

    /**
     * Creates a gradient text between two hex colors
     */
    public static class_2561 gradient(String message, String startHex, String endHex) {
        if (message == null || message.isEmpty()) {
            return class_2561.method_43473();
        }

        // Neither color is validated, so a "#" prefix or other non-hex text throws
        // NumberFormatException.
        int startColor = Integer.parseInt(startHex, 16);
        int endColor = Integer.parseInt(endHex, 16);

        int startR = (startColor >> 16) & 0xFF;
        int startG = (startColor >> 8) & 0xFF;
        int startB = startColor & 0xFF;

        int endR = (endColor >> 16) & 0xFF;
        int endG = (endColor >> 8) & 0xFF;
        int endB = endColor & 0xFF;

        class_5250 result = class_2561.method_43473();
        int length = message.length();

        for (int i = 0; i < length; i++) {
            // The ratio runs from 0 at the first character to 1 at the last, and a one-character
            // message gets the start color. Example: for "abc" going from 000000 to FF0000, the
            // ratios are 0, 0.5 and 1, which give red values 0, 127 (127.5 truncated) and 255.
            float ratio = length > 1 ? (float) i / (length - 1) : 0f;

            int r = (int) (startR + ratio * (endR - startR));
            int g = (int) (startG + ratio * (endG - startG));
            int b = (int) (startB + ratio * (endB - startB));

            // Each channel lies between its two endpoints, so it stays within 0-255 and cannot
            // spill into a neighboring channel.
            int color = (r << 16) | (g << 8) | b;

            // Each char is styled separately, so a surrogate pair becomes two pieces.
            result.method_10852(class_2561.method_43470(String.valueOf(message.charAt(i)))
                    .method_10862(class_2583.field_24360.method_36139(color)));
        }

        return result;
    }

    /**
     * Converts a color code character to Formatting
     */
    private static class_124 getFormattingByCode(char code) {
        return switch (code) {
            case '0' -> class_124.field_1074;
            case '1' -> class_124.field_1058;
            case '2' -> class_124.field_1077;
            case '3' -> class_124.field_1062;
            case '4' -> class_124.field_1079;
            case '5' -> class_124.field_1064;
            case '6' -> class_124.field_1065;
            case '7' -> class_124.field_1080;
            case '8' -> class_124.field_1063;
            case '9' -> class_124.field_1078;
            case 'a' -> class_124.field_1060;
            case 'b' -> class_124.field_1075;
            case 'c' -> class_124.field_1061;
            case 'd' -> class_124.field_1076;
            case 'e' -> class_124.field_1054;
            case 'f' -> class_124.field_1068;
            case 'k' -> class_124.field_1051;
            case 'l' -> class_124.field_1067;
            case 'm' -> class_124.field_1055;
            case 'n' -> class_124.field_1073;
            case 'o' -> class_124.field_1056;
            case 'r' -> class_124.field_1070;
            default -> null;
        };
    }

    /**
     * Null returns "". Each replaceAll makes a single pass: "&#FF0000Hi &lthere" becomes "Hi
     * there", while "&&cc" leaves "&c".
     */
    public static String stripFormatting(String message) {
        if (message == null) return "";
        return message.replaceAll("&#[A-Fa-f0-9]{6}", "")
                .replaceAll("&[0-9a-fk-or]", "");
    }
}
