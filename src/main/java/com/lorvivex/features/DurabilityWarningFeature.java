package com.lorvivex.features;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3417;

/**
 * Plays a warning sound when the held item is down to its last 5 uses.
 */
public class DurabilityWarningFeature {

    /**
     * These fields are static, so the last warning is shared by every caller rather than kept per
     * player.
     */
    private static int lastWarnedSlot    = -1;
    private static int lastWarnedDamage  = -1;

    public static void checkDurability(class_1657 player) {
        if (player == null) return;

        class_1799 stack = player.method_6047();
        if (stack.method_7960() || !stack.method_7986()) return;

        int slot   = player.method_31548().field_7545;
        int damage = stack.method_7919();

        // Warn only once per slot and damage value
        if (slot != lastWarnedSlot || damage != lastWarnedDamage) {
            int remaining = stack.method_7936() - damage;
            // Example: max 250 and damage 247 give 3 remaining, which warns. 0 remaining is
            // excluded.
            if (remaining >= 1 && remaining <= 5) {
                player.method_5783(class_3417.field_14833, 0.6f, 1.8f);
                lastWarnedSlot   = slot;
                lastWarnedDamage = damage;
            }
        }
    }
}
