// Stand-in for Fabric API's EventFactory.
package net.fabricmc.fabric.api.event;

import java.util.function.Function;

/**
 * Creates events
 */
public final class EventFactory {
    private EventFactory() {
    }

    /** Create an event whose invoker the factory builds from the array of registered listeners */
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new Event<>(type, invokerFactory);
    }
}
