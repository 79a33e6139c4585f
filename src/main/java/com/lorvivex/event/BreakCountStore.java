/*
 * Keeps one in-memory count per player UUID in a static map shared by all callers and never
 * persisted; absent entries read as 0, so set(p, 0) and remove(p) both leave get(p) returning 0.
 */
package com.lorvivex.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Per-player break counts; a count of zero or less removes the entry. */
public class BreakCountStore {

    private static final Map<UUID, Integer> counts = new HashMap<>();

    public static void set(UUID player, int count) {
        if (count <= 0) counts.remove(player);
        else            counts.put(player, count);
    }

    public static int get(UUID player) {
        return counts.getOrDefault(player, 0);
    }

    public static void remove(UUID player) {
        counts.remove(player);
    }

    public static void clear() {
        counts.clear();
    }
}
