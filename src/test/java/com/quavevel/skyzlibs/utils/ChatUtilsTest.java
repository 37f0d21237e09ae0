/*
 * Checks ChatUtils' formatting through the toString of its results, which the expected strings
 * show as bracketed tags such as [red] and [#00FF00].
 */
package com.quavevel.skyzlibs.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ChatUtilsTest {

    @Test
    void colorizeAppliesColourCodesAndHexColours() {
        // &c, &#00FF00 and &l are expected to become tags, while &z, which is not a known code,
        // stays as written.
        assertEquals("[red]Hi [#00FF00]there [bold]you&z",
            ChatUtils.colorize("&cHi &#00FF00there &lyou&z").toString());
        assertEquals("", ChatUtils.colorize("").toString());
    }

    @Test
    void hexColoursTheTextAndRefusesABadColour() {
        assertEquals("[#FF8800]Hi", ChatUtils.hex("Hi", "FF8800").toString());
        // Four hex digits are too few for a colour, so this is expected to throw.
        assertThrows(IllegalArgumentException.class, () -> ChatUtils.hex("Hi", "FF88"));
    }

    @Test
    void gradientRunsFromTheStartColourToTheEndColour() {
        String text = ChatUtils.gradient("abc", "FF0000", "0000FF").toString();

        // With three letters, the first takes the start colour and the last the end colour; the
        // middle colour's value is left open.
        assertTrue(text.startsWith("[#FF0000]a[#"), text);
        assertTrue(text.endsWith("]b[#0000FF]c"), text);
    }

    @Test
    void stripFormattingRemovesCodesAndHexColours() {
        // The unknown &z is kept, just as colorize keeps it.
        assertEquals("Hi there &z", ChatUtils.stripFormatting("&cHi &#00FF00there &l&z"));
    }
}
