/*
 * walk only reads block states and returns the positions it collected. The subclasses just fix
 * rise and height and share this loop, and maxBlocks bounds both the steps and the set size,
 * whichever limit is reached first.
 */
package com.lorvivex.shapes;

import java.util.HashSet;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

/**
 * Walks forward from the origin along the player's horizontal facing, one step a block. Step i
 * sits i blocks ahead and i × rise blocks up, and covers its own block and the height blocks
 * above it. Non-air blocks are collected, the origin included; the walk stops once the set holds
 * maxBlocks, after maxBlocks steps, or at the first block of negative hardness.
 */
public class Walker {

    private final int maxBlocks;
    private final int rise;
    private final int height;

    protected Walker(int maxBlocks, int rise, int height) {
        this.maxBlocks = maxBlocks;
        this.rise = rise;
        this.height = height;
    }

    public HashSet<class_2338> walk(class_1937 world, class_1657 player, class_2338 origin) {
        HashSet<class_2338> blocks = new HashSet<>();
        class_2350 forward = player.method_5735();
        for (int step = 0; step < maxBlocks; step++) {
            // With rise 1, step 2 is two blocks ahead and two up from the origin; with rise -1 it
            // is two down.
            class_2338 base = origin.method_10079(forward, step).method_10069(0, step * rise, 0);
            for (int h = 0; h <= height; h++) {
                class_2338 pos = base.method_10069(0, h, 0);
                class_2680 state = world.method_8320(pos);
                // Negative hardness ends the whole walk, not just this column, so nothing beyond
                // such a block is collected.
                if (state.method_26204().method_36555() < 0) return blocks;
                // Air is skipped but still uses up its place in the column's height.
                if (!state.method_26215()) blocks.add(pos);
                if (blocks.size() >= maxBlocks) return blocks;
            }
        }
        return blocks;
    }
}
