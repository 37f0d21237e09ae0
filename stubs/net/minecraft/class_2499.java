// Stand-in for Minecraft's NbtList (class_2499).
package net.minecraft;

import java.util.ArrayList;

/**
 * A list in NBT data
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    /** @return the string at that index, or "" (getString) */
    public String method_10608(int index) {
        return get(index) instanceof class_2519 string ? string.value : "";
    }

    @Override
    public byte method_10711() {
        return 9;
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(element -> copy.add(element.method_10707()));
        return copy;
    }
}
