/*
 * Reacts to a broken log by scanning the 13×13×13 cube centred on it. Every leaf block whose
 * distance property is above 1 is set to the maximum distance without neighbour updates and gets a
 * block tick scheduled 1 to 120 ticks ahead. Leaves already at distance 1 are left alone.
 */
package com.lorvivex.features;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;

/** Accelerates leaf decay when a nearby log is removed. */
public class FastLeafDecayFeature {

    public static void onLogBroken(class_3218 world, class_2338 pos) {
        // A range of 6 means 13 positions per axis, so 2197 block states are read per call.
        int range = 6;
        for (int x = -range; x <= range; x++)
            for (int y = -range; y <= range; y++)
                for (int z = -range; z <= range; z++) {
                    class_2338 leafPos   = pos.method_10069(x, y, z);
                    class_2680 leafState = world.method_8320(leafPos);

                    if (leafState.method_26164(class_3481.field_15503)) {
                        int distance = leafState.method_28498(class_2397.field_11199)
                                ? leafState.method_11654(class_2397.field_11199) : class_2397.field_31111;
                        // Force distance to max so decay can start sooner.
                        if (distance > 1) {
                            // nextInt(120) yields 0–119, so the added 1 puts each leaf's tick
                            // between 1 and 120 ticks out, staggering the leaves rather than
                            // ticking them all at once.
                            world.method_8652(leafPos,
                                    leafState.method_11657(class_2397.field_11199, class_2397.field_31111),
                                    class_2248.field_31036);
                            // Shorter scheduled tick = faster decay start
                            world.method_39279(leafPos, leafState.method_26204(),
                                    1 + world.field_9229.method_43048(120));
                        }
                    }
                }
    }
}
