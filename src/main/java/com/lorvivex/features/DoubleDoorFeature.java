package com.lorvivex.features;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2756;

/**
 * When a door opens/closes, the first horizontally adjacent door of the same
 * block type mirrors the same open state on both of its halves.
 */
public class DoubleDoorFeature {

    public static void onDoorToggled(class_1937 world, class_2338 pos, class_2680 state) {
        if (!(state.method_26204() instanceof class_2323)) return;

        // Always work from the lower half
        if (state.method_11654(class_2323.field_10946) == class_2756.field_12609) {
            pos   = pos.method_10074();
            state = world.method_8320(pos);
            if (!(state.method_26204() instanceof class_2323)) return;
        }

        // This lower-half value is the one every neighbour copies.
        boolean open = state.method_11654(class_2323.field_10945);

        // Check the horizontal neighbours for the other door
        for (class_2350 dir : class_2350.class_2353.field_11062) {
            class_2338 neighborPos   = pos.method_10093(dir);
            class_2680 neighborState = world.method_8320(neighborPos);

            // The neighbour must be the same block as the toggled door; a door of another type is
            // passed over.
            if (!neighborState.method_27852(state.method_26204())) continue;
            if (neighborState.method_11654(class_2323.field_10946) != class_2756.field_12607) continue;

            // A neighbour already in the same state is not rewritten, but the loop still stops on
            // it.
            if (neighborState.method_11654(class_2323.field_10945) != open) {
                // Mirror open state on the lower half
                world.method_8652(neighborPos,
                        neighborState.method_11657(class_2323.field_10945, open), class_2248.field_31036);

                // Mirror on the upper half directly above the neighbour
                class_2338 upperNeighbor = neighborPos.method_10084();
                class_2680 upperState    = world.method_8320(upperNeighbor);
                // The upper half is changed only if it is the same block and marked as upper, so a
                // mismatched top is left alone.
                if (upperState.method_27852(state.method_26204())
                        && upperState.method_11654(class_2323.field_10946) == class_2756.field_12609) {
                    world.method_8652(upperNeighbor,
                            upperState.method_11657(class_2323.field_10945, open), class_2248.field_31036);
                }
            }

            break; // stop at the first adjacent lower door half
        }
    }
}
