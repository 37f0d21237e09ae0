package com.quavevel.skyzlibs.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class NBTUtils {

    /**
     * Gets a copy of the ItemStack's custom NBT data, or an empty compound if it has none
     */
    public static class_2487 getOrCreateTag(class_1799 stack) {
        class_9279 component = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        return component.method_57461();
    }

    /**
     * Sets the NBT compound for an ItemStack
     */
    public static void setTag(class_1799 stack, class_2487 nbt) {
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Checks if the ItemStack has a specific key
     */
    public static boolean hasKey(class_1799 stack, String key) {
        class_2487 nbt = getOrCreateTag(stack);
        // Reading never writes back, so checks and getters leave the stack unchanged.
        return nbt.method_10545(key);
    }

    /**
     * Gets a String value from NBT
     */
    public static String getString(class_1799 stack, String key, String defaultValue) {
        class_2487 nbt = getOrCreateTag(stack);
        // The default applies only when the key is absent. A key stored under another type still
        // goes to the typed getter.
        return nbt.method_10545(key) ? nbt.method_10558(key) : defaultValue;
    }

    /**
     * Sets a String value in NBT
     */
    public static void setString(class_1799 stack, String key, String value) {
        class_2487 nbt = getOrCreateTag(stack);
        nbt.method_10582(key, value);
        setTag(stack, nbt);
    }

    /**
     * Gets an Integer value from NBT
     */
    public static int getInt(class_1799 stack, String key, int defaultValue) {
        class_2487 nbt = getOrCreateTag(stack);
        return nbt.method_10545(key) ? nbt.method_10550(key) : defaultValue;
    }

    /**
     * Sets an Integer value in NBT
     */
    public static void setInt(class_1799 stack, String key, int value) {
        class_2487 nbt = getOrCreateTag(stack);
        nbt.method_10569(key, value);
        setTag(stack, nbt);
    }

    /**
     * Gets a Long value from NBT
     */
    public static long getLong(class_1799 stack, String key, long defaultValue) {
        class_2487 nbt = getOrCreateTag(stack);
        return nbt.method_10545(key) ? nbt.method_10537(key) : defaultValue;
    }

    /**
     * Sets a Long value in NBT
     */
    public static void setLong(class_1799 stack, String key, long value) {
        class_2487 nbt = getOrCreateTag(stack);
        nbt.method_10544(key, value);
        setTag(stack, nbt);
    }

    /**
     * Gets a Double value from NBT
     */
    public static double getDouble(class_1799 stack, String key, double defaultValue) {
        class_2487 nbt = getOrCreateTag(stack);
        return nbt.method_10545(key) ? nbt.method_10574(key) : defaultValue;
    }

    /**
     * Sets a Double value in NBT
     */
    public static void setDouble(class_1799 stack, String key, double value) {
        class_2487 nbt = getOrCreateTag(stack);
        nbt.method_10549(key, value);
        setTag(stack, nbt);
    }

    /**
     * Gets a Boolean value from NBT
     */
    public static boolean getBoolean(class_1799 stack, String key, boolean defaultValue) {
        class_2487 nbt = getOrCreateTag(stack);
        return nbt.method_10545(key) ? nbt.method_10577(key) : defaultValue;
    }

    /**
     * Sets a Boolean value in NBT
     */
    public static void setBoolean(class_1799 stack, String key, boolean value) {
        class_2487 nbt = getOrCreateTag(stack);
        nbt.method_10556(key, value);
        setTag(stack, nbt);
    }

    /**
     * Gets a UUID value from NBT
     */
    public static UUID getUUID(class_1799 stack, String key) {
        class_2487 nbt = getOrCreateTag(stack);
        // Unlike the other getters, there is no default parameter. The result is null when the key
        // is absent, so callers must check for null.
        return nbt.method_25928(key) ? nbt.method_25926(key) : null;
    }

    /**
     * Sets a UUID value in NBT
     */
    public static void setUUID(class_1799 stack, String key, UUID value) {
        class_2487 nbt = getOrCreateTag(stack);
        nbt.method_25927(key, value);
        setTag(stack, nbt);
    }

    /**
     * Gets a List of Strings from NBT
     */
    public static List<String> getStringList(class_1799 stack, String key) {
        class_2487 nbt = getOrCreateTag(stack);
        // A new list is returned each time, and it is empty when the key is missing or holds no
        // list. Editing it does not change the stack; use setStringList.
        List<String> result = new ArrayList<>();

        if (nbt.method_10573(key, 9)) { // 9 is the type ID for NbtList
            class_2499 list = nbt.method_10554(key, 8); // 8 is the type ID for NbtString
            for (int i = 0; i < list.size(); i++) {
                result.add(list.method_10608(i));
            }
        }

        return result;
    }

    /**
     * Sets a List of Strings in NBT
     */
    public static void setStringList(class_1799 stack, String key, List<String> values) {
        class_2487 nbt = getOrCreateTag(stack);
        class_2499 list = new class_2499();

        // Replaces any value already under the key. An empty list is still stored, and a null
        // values list throws NullPointerException.
        for (String value : values) {
            list.add(class_2519.method_23256(value));
        }

        nbt.method_10566(key, list);
        setTag(stack, nbt);
    }

    /**
     * Removes a key from NBT
     */
    public static void remove(class_1799 stack, String key) {
        // The compound is written back even when the key was absent, so the stack ends up with the
        // component set.
        class_2487 nbt = getOrCreateTag(stack);
        nbt.method_10551(key);
        setTag(stack, nbt);
    }

    /**
     * Gets a nested NBT Compound
     */
    public static class_2487 getCompound(class_1799 stack, String key) {
        class_2487 nbt = getOrCreateTag(stack);
        // When the key is missing, the fresh compound is not attached to the stack. Changes to it
        // are kept only after passing it to setCompound.
        return nbt.method_10573(key, 10) ? nbt.method_10562(key) : new class_2487();
    }

    /**
     * Sets a nested NBT Compound
     */
    public static void setCompound(class_1799 stack, String key, class_2487 value) {
        class_2487 nbt = getOrCreateTag(stack);
        // Replaces whatever was stored under the key, whatever its type.
        nbt.method_10566(key, value);
        setTag(stack, nbt);
    }
}
