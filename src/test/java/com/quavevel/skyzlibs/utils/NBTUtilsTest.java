/*
 * Checks NBTUtils' typed reads and writes on a class_1799, the defaults given for missing or
 * mismatched keys, and removal. Each test gets a fresh stack, because JUnit makes a new instance
 * per test method.
 */
package com.quavevel.skyzlibs.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

class NBTUtilsTest {
    private final class_1799 stack = new class_1799();

    @Test
    void typedValuesRoundTripAndAMissingKeyGivesTheDefault() {
        UUID owner = UUID.randomUUID();
        NBTUtils.setString(stack, "name", "Blade");
        NBTUtils.setInt(stack, "level", 3);
        // 1L << 40 is 1,099,511,627,776, beyond the int range, so the long must survive without
        // truncation.
        NBTUtils.setLong(stack, "time", 1L << 40);
        // 7.5 is exact in binary, so it can be compared with no delta.
        NBTUtils.setDouble(stack, "damage", 7.5);
        NBTUtils.setBoolean(stack, "soulbound", true);
        NBTUtils.setUUID(stack, "owner", owner);

        assertEquals("Blade", NBTUtils.getString(stack, "name", "none"));
        assertEquals(3, NBTUtils.getInt(stack, "level", 0));
        assertEquals(1L << 40, NBTUtils.getLong(stack, "time", 0));
        assertEquals(7.5, NBTUtils.getDouble(stack, "damage", 0));
        assertTrue(NBTUtils.getBoolean(stack, "soulbound", false));
        assertEquals(owner, NBTUtils.getUUID(stack, "owner"));

        // A missing key is expected to give back the caller's default, here 42 and "none".
        assertEquals(42, NBTUtils.getInt(stack, "missing", 42));
        assertEquals("none", NBTUtils.getString(stack, "missing", "none"));
        // "name" holds a string, not a UUID, so getUUID is expected to give null.
        assertNull(NBTUtils.getUUID(stack, "name"));
    }

    @Test
    void stringListsAndCompoundsAreKeptAndTypeChecked() {
        class_2487 stats = new class_2487();
        stats.method_10569("kills", 9);
        NBTUtils.setStringList(stack, "lore", List.of("first", "second"));
        NBTUtils.setCompound(stack, "stats", stats);

        assertEquals(List.of("first", "second"), NBTUtils.getStringList(stack, "lore"));
        assertEquals(9, NBTUtils.getCompound(stack, "stats").method_10550("kills"));
        // "stats" holds a compound, so reading it as a string list is expected to give an empty
        // list.
        assertEquals(List.of(), NBTUtils.getStringList(stack, "stats"));
        // "lore" holds a list, so reading it as a compound is expected to give one without
        // "kills".
        assertFalse(NBTUtils.getCompound(stack, "lore").method_10545("kills"));
    }

    @Test
    void removeDropsTheKeyAndAnUnwrittenItemKeepsNoData() {
        NBTUtils.setInt(stack, "level", 3);
        NBTUtils.remove(stack, "level");
        assertFalse(NBTUtils.hasKey(stack, "level"));

        NBTUtils.setInt(stack, "level", 3);
        // Writes to the tag of one new class_1799; the test expects that write not to show up on a
        // different new class_1799.
        NBTUtils.getOrCreateTag(new class_1799()).method_10569("level", 5);
        assertFalse(NBTUtils.hasKey(new class_1799(), "level"));
    }
}
