package com.lorvivex.features;

import com.lorvivex.QolMod;
import com.lorvivex.config.BreakerShape;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Right-click harvesting: plant age is reset after harvest.
 * If the player is in Multi Breaker mode, surrounding crops on the same Y-level
 * are also harvested in the chosen shape.
 */
public class HarvestFeature {

    public static void onRightClick(
            class_1937 world, class_2338 pos, class_2680 state,
            class_1657 player, class_1268 hand, BreakerShape shape) {

        // When method_5715 is true, the whole harvest is cancelled, area part included.
        if (player.method_5715()) return;

        // Blocks change only on a class_3218 world; any other world leaves this method with no
        // effect.
        if (world instanceof class_3218 serverWorld) {
            // The clicked crop itself must pass method_9825. If it fails, the area harvest is
            // skipped as well.
            if (!(state.method_26204() instanceof class_2302 crop)
                    || !crop.method_9825(state)) return;

            // 1) Harvest the clicked crop itself (always)
            harvestSingle(serverWorld, pos, state, crop, player, hand);

            // 2) If Multi Breaker mode is active, harvest the surrounding shape
            if (player instanceof class_3222 sp
                    && QolMod.CONFIG.multiBreaker
                    && QolMod.isBreakerActive(sp)) {
                if (shape == BreakerShape.CONNECTED) {
                    // Connected mode always uses radius 64 on the X/Z plane, which checks roughly
                    // 12,900 columns per click.
                    harvestConnected(serverWorld, pos, crop, player, hand, 64);
                } else {
                    harvestShape(serverWorld, pos, crop, player, hand, shape);
                }
            }
        }
    }

    /** Harvest a single crop: drop its items and reset its age. */
    private static void harvestSingle(
            class_3218 world, class_2338 pos, class_2680 state,
            class_2302 crop, class_1657 player, class_1268 hand) {
        // Drops are computed from the current state before the block is replaced below, so they
        // reflect the grown crop.
        class_2248.method_9511(state, world, pos,
                world.method_8321(pos), player,
                player.method_5998(hand));
        world.method_8652(pos, crop.method_9564(), class_2248.field_31036);
    }

    /**
     * Connected harvest: every mature crop on the same Y-level within a circle
     * of the given range around the origin.
     */
    private static void harvestConnected(
            class_3218 world, class_2338 origin, class_2302 sourceCrop,
            class_1657 player, class_1268 hand, int range) {

        for (int x = -range; x <= range; x++)
            for (int z = -range; z <= range; z++) {
                // Only points with x²+z² ≤ range² are kept, which forms a disc. For example,
                // (45,45) gives 4050 ≤ 4096 and is included, while (46,45) gives 4141 and is not.
                if (x * x + z * z > range * range) continue;
                class_2338 np = origin.method_10069(x, 0, z);
                class_2680 ns = world.method_8320(np);
                // Any class_2302 that passes method_9825 counts, whatever its kind.
                if (ns.method_26204() instanceof class_2302 crop && crop.method_9825(ns)) {
                    harvestSingle(world, np, ns, crop, player, hand);
                }
            }
    }

    /** Rectangular area harvest around the origin on the same Y-level. */
    private static void harvestShape(
            class_3218 world, class_2338 origin, class_2302 sourceCrop,
            class_1657 player, class_1268 hand, BreakerShape shape) {

        // Even sizes lean negative: width 4 gives -2..1 and width 3 gives -1..1, so the origin is
        // always inside. Width 0 gives 0..0.
        int wStart = -(shape.width / 2);
        int wEnd   =  (shape.width - 1) / 2;
        int hStart = -(shape.height / 2);
        int hEnd   =  (shape.height - 1) / 2;

        for (int x = wStart; x <= wEnd; x++)
            for (int z = hStart; z <= hEnd; z++) {
                if (x == 0 && z == 0) continue; // skip origin (already processed)
                class_2338 np = origin.method_10069(x, 0, z);
                class_2680 ns = world.method_8320(np);
                if (ns.method_26204() instanceof class_2302 crop && crop.method_9825(ns)) {
                    // Every extra crop is harvested with the stack from the same hand as the
                    // clicked crop.
                    harvestSingle(world, np, ns, crop, player, hand);
                }
            }
    }
}
