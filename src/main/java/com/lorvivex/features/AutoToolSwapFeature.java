package com.lorvivex.features;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1661;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_1831;
import net.minecraft.class_3222;

/**
 * Automatically switches to a new tool of the same type when the current one breaks.
 *
 * Breaking a block with a tool marks the player. On each check the current tool
 * type is cached; if the hand is empty while the player is marked (= the tool
 * broke), the inventory is searched for the fastest non-broken tool of the same
 * type, which is moved into the selected slot.
 */
public class AutoToolSwapFeature {

    /**
     * Both maps are keyed by player UUID, and their entries persist until clearState().
     */
    private static final Map<UUID, ToolType>  lastToolCache = new HashMap<>();
    private static final Map<UUID, Boolean>   pendingSwap   = new HashMap<>();

    /**
     * Called when a player breaks a block.
     * Marks the player so the next check can detect tool depletion.
     */
    public static void onBlockBreak(class_3222 player) {
        class_1799 hand = player.method_6047();
        // Only a held stack of one of the five tool types arms a swap. Any other item never does.
        if (!hand.method_7960() && getToolType(hand) != null) {
            pendingSwap.put(player.method_5667(), true);
        }
    }

    /**
     * Caches the current tool and swaps if the tool broke since last check.
     */
    public static void cacheAndCheck(class_3222 player) {
        class_1799 hand = player.method_6047();
        if (!hand.method_7960()) {
            // Tool still in hand — update cache.
            ToolType type = getToolType(hand);
            // A non-tool item leaves the previously cached type in place.
            if (type != null) lastToolCache.put(player.method_5667(), type);
            // The mark survives only until the next check. A swap happens only if the first check
            // after a break finds the hand empty.
            pendingSwap.remove(player.method_5667()); // tool intact, no swap needed
            return;
        }
        // Hand is empty — did a tool just break?
        if (!pendingSwap.getOrDefault(player.method_5667(), false)) return;
        // The mark is consumed before searching, so one broken tool triggers at most one search,
        // even when no replacement is found.
        pendingSwap.remove(player.method_5667());

        ToolType type = lastToolCache.get(player.method_5667());
        // A null here means no earlier check cached a tool type for this player.
        if (type == null) return;

        swapToType(player, type);
    }

    /** Clear state for a player. */
    public static void clearState(UUID uuid) {
        lastToolCache.remove(uuid);
        pendingSwap.remove(uuid);
    }

    // ── Swap logic ────────────────────────────────────────────────────────────

    private static void swapToType(class_3222 player, ToolType type) {
        class_1661 inv = player.method_31548();
        int bestSlot = -1;
        // Starting at -1 lets a match with speed 0 still win the first comparison.
        float bestSpeed = -1.0f;

        // Slots are scanned in index order. The strict > keeps the lowest index when speeds tie.
        for (int i = 0; i < inv.field_7547.size(); i++) {
            class_1799 stack = inv.field_7547.get(i);
            if (stack.method_7960()) continue;
            if (stack.method_7919() >= stack.method_7936()) continue;
            if (getToolType(stack) != type) continue;

            float speed = getMiningSpeed(stack);
            if (speed > bestSpeed) {
                bestSpeed = speed;
                bestSlot  = i;
            }
        }

        if (bestSlot < 0) return;

        int selected = inv.field_7545;
        // If the best match already sits in the selected slot, there is nothing to move.
        if (bestSlot == selected) return;

        // Move the tool into the selected slot and clear its old slot
        class_1799 toolFromSlot = inv.field_7547.get(bestSlot).method_7972();
        // The selected slot is written first and then bestSlot is cleared, so the tool is moved
        // rather than duplicated. bestSlot != selected is guaranteed above, so the clear never
        // wipes the new tool.
        inv.field_7547.set(selected, toolFromSlot);
        inv.field_7547.set(bestSlot, class_1799.field_8037);
        inv.method_5431();
        player.field_7498.method_7623();
        player.field_7512.method_7623();
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private enum ToolType { PICKAXE, AXE, SHOVEL, HOE, SWORD }

    private static ToolType getToolType(class_1799 stack) {
        class_1792 item = stack.method_7909();
        // The first match wins, so an item that is an instance of several of these classes takes
        // the earliest type.
        if (item instanceof class_1810) return ToolType.PICKAXE;
        if (item instanceof class_1743) return ToolType.AXE;
        if (item instanceof class_1821) return ToolType.SHOVEL;
        if (item instanceof class_1794) return ToolType.HOE;
        if (item instanceof class_1829) return ToolType.SWORD;
        return null;
    }

    /**
     * Items that are not class_1831 rank at speed 0 and win only when no faster match exists.
     */
    private static float getMiningSpeed(class_1799 stack) {
        class_1792 item = stack.method_7909();
        if (item instanceof class_1831 tool) {
            return tool.method_8022().method_8027();
        }
        return 0.0f;
    }
}
