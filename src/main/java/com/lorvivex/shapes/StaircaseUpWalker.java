/*
 * Passes rise 1 and height 2, so each step covers three stacked blocks.
 */
package com.lorvivex.shapes;

/** Rises one block a step, with the two blocks above each step cleared for headroom. */
public class StaircaseUpWalker extends Walker {
    public StaircaseUpWalker(int maxBlocks) {
        super(maxBlocks, 1, 2);
    }
}
