/*
 * Runs for one player on the server. It pours the main slots into a list, merging like stacks and
 * sorting the result, then writes the list back over slots 9 to 35. Finally it notifies the
 * inventory and the player's two handler fields.
 */
package com.lorvivex.features;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * Sorts the 27 main slots (9 to 35): equal stacks are merged up to their maximum, then ordered by
 * item registry id with the empty slots last. The hotbar (0 to 8) is left as it is.
 */
public class InventorySortFeature {

    private static final int MAIN_START = 9;
    private static final int MAIN_END   = 36;

    public static void sort(class_3222 player) {
        class_1661 inv = player.method_31548();

        // Merge: each stack is poured into the earlier stacks of the same item and components.
        List<class_1799> merged = new ArrayList<>();
        for (int i = MAIN_START; i < MAIN_END; i++) {
            class_1799 stack = inv.field_7547.get(i).method_7972();
            if (stack.method_7960()) continue;
            for (class_1799 target : merged) {
                if (stack.method_7960()) break;
                if (!class_1799.method_31577(target, stack)) continue;
                // Moves only as much as the target still has room for: 40 items into a target
                // holding 50 of 64 moves 14, and the other 26 go on to the next target.
                int moved = Math.min(stack.method_7947(), target.method_7914() - target.method_7947());
                target.method_7933(moved);
                stack.method_7934(moved);
            }
            // Any remainder starts a new entry, so no entry goes past its maximum and earlier
            // entries always fill first.
            if (!stack.method_7960()) merged.add(stack);
        }

        // List.sort is stable, so entries with the same id keep their merged order, with the full
        // stacks of one kind ahead of its partial one.
        merged.sort(Comparator.comparingInt(s -> class_1792.method_7880(s.method_7909())));

        for (int i = MAIN_START; i < MAIN_END; i++) {
            int k = i - MAIN_START;
            // Twenty-seven slots give at most 27 entries, so k never runs past the list, and the
            // positions after its end are emptied.
            inv.field_7547.set(i, k < merged.size() ? merged.get(k) : class_1799.field_8037);
        }
        inv.method_5431();
        player.field_7498.method_7623();
        player.field_7512.method_7623();
    }
}
