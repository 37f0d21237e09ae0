// Stand-in for Minecraft's ComponentType (class_9331): the key of an item's data component.
package net.minecraft;

/**
 * The type of a data component holding a T
 */
public final class class_9331<T> {
}
