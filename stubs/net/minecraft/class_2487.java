// Stand-in for Minecraft's NbtCompound (class_2487): named, typed values; a getter on a missing key
// gives "", 0, false or an empty compound or list, as the game does.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A compound of named NBT values
 */
public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new HashMap<>();

    private <T> T get(String key, Class<T> type, T fallback) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    /** @return true if the key has a value (contains) */
    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    /** @return true if the key has a value of that type id (contains) */
    public boolean method_10573(String key, int type) {
        return values.get(key) instanceof class_2520 element && element.method_10711() == type;
    }

    /** Put an NBT value (put) */
    public void method_10566(String key, class_2520 element) {
        values.put(key, element);
    }

    /** Put a string (putString) */
    public void method_10582(String key, String value) {
        values.put(key, class_2519.method_23256(value));
    }

    /** @return the string, or "" (getString) */
    public String method_10558(String key) {
        return values.get(key) instanceof class_2519 string ? string.value : "";
    }

    /** Put an int (putInt) */
    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    /** @return the number as an int, or 0 (getInt) */
    public int method_10550(String key) {
        return get(key, Number.class, 0).intValue();
    }

    /** Put a long (putLong) */
    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    /** @return the number as a long, or 0 (getLong) */
    public long method_10537(String key) {
        return get(key, Number.class, 0).longValue();
    }

    /** Put a double (putDouble) */
    public void method_10549(String key, double value) {
        values.put(key, value);
    }

    /** @return the number as a double, or 0 (getDouble) */
    public double method_10574(String key) {
        return get(key, Number.class, 0).doubleValue();
    }

    /** Put a boolean, kept as a byte (putBoolean) */
    public void method_10556(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    /** @return true if the number is not 0 (getBoolean) */
    public boolean method_10577(String key) {
        return get(key, Number.class, 0).byteValue() != 0;
    }

    /** Put a UUID (putUuid) */
    public void method_25927(String key, UUID value) {
        values.put(key, value);
    }

    /** @return true if the key holds a UUID (containsUuid) */
    public boolean method_25928(String key) {
        return values.get(key) instanceof UUID;
    }

    /** @return the UUID (getUuid) */
    public UUID method_25926(String key) {
        return get(key, UUID.class, null);
    }

    /** @return the list if its elements have that type id, else an empty list (getList) */
    public class_2499 method_10554(String key, int type) {
        class_2499 list = get(key, class_2499.class, new class_2499());
        return list.stream().allMatch(element -> element.method_10711() == type) ? list : new class_2499();
    }

    /** @return the compound, or an empty one (getCompound) */
    public class_2487 method_10562(String key) {
        return get(key, class_2487.class, new class_2487());
    }

    /** Remove the key (remove) */
    public void method_10551(String key) {
        values.remove(key);
    }

    @Override
    public byte method_10711() {
        return 10;
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2520 element ? element.method_10707() : value));
        return copy;
    }
}
