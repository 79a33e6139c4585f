/*
 * Runs once per client tick: while the key is held with no screen open, it counts ticks, and once
 * the count exceeds blockPlaceCooldown it resets and sends one main-hand interaction at the block
 * under the crosshair, followed by an arm swing.
 */
package com.lorvivex.features;

import com.lorvivex.QolMod;

import net.minecraft.class_1268;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_746;

/** Holds right-click to continuously place blocks at the configured cooldown. */
public class FastBlockPlaceFeature {

    private static int tickCounter = 0;

    public static void onClientTick(class_310 client) {
        if (!QolMod.CONFIG.fastBlockPlace) return;
        if (client.field_1724 == null || client.field_1761 == null) return;
        if (client.field_1755 != null) return;

        // Releasing the key resets the counter, so each new press waits the full cooldown before
        // the first placement.
        if (!client.field_1690.field_1904.method_1434()) { tickCounter = 0; return; }

        tickCounter++;
        // With cooldown 1, tick 1 returns and tick 2 places, giving one placement every 2 ticks;
        // with 0, every held tick places.
        if (tickCounter <= QolMod.CONFIG.blockPlaceCooldown) return;
        tickCounter = 0;

        if (client.field_1765 instanceof class_3965 hit
                && hit.method_17783() != class_239.class_240.field_1333
                && client.field_1724 instanceof class_746) {
            client.field_1761.method_2896(
                    client.field_1724, class_1268.field_5808, hit);
            client.field_1724.method_6104(class_1268.field_5808);
        }
    }
}
