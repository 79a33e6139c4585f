/*
 * Keeps one static map from event class to an ordered handler list: subscribe appends to it, and
 * publish runs every handler stored under the event's runtime class.
 */
package com.lorvivex.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Static publish/subscribe bus. Handlers are keyed by the exact event class and called in the
 * order they subscribed.
 */
public class EventBus {

    private static final Map<Class<?>, List<Consumer<Object>>> handlers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> void subscribe(Class<T> type, Consumer<T> handler) {
        handlers.computeIfAbsent(type, k -> new ArrayList<>()).add((Consumer<Object>) handler);
    }

    public static void publish(Object event) {
        // The lookup uses getClass(), so a handler subscribed to a supertype or interface never
        // sees subclass events, and a class with no handlers gets an empty list so nothing runs.
        for (Consumer<Object> handler : handlers.getOrDefault(event.getClass(), List.of())) {
            handler.accept(event);
        }
    }
}
