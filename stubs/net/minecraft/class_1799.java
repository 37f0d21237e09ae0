// Stand-in for Minecraft's ItemStack (class_1799): an item with its data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * A stack of items
 */
public class class_1799 {
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    /** @return the component's value, or the fallback if the item has none (getOrDefault) */
    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        return components.containsKey(type) ? (T) components.get(type) : fallback;
    }

    /** Set a component's value (set) */
    public <T> void method_57379(class_9331<? super T> type, T value) {
        components.put(type, value);
    }
}
