// Stand-in for Minecraft's NbtElement (class_2520): a value in NBT data.
package net.minecraft;

/**
 * A value in NBT data
 */
public interface class_2520 {
    /** @return the type id: 8 string, 9 list, 10 compound (getType) */
    byte method_10711();

    /** @return a deep copy (copy) */
    class_2520 method_10707();
}
