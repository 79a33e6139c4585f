/*
 * Passes rise -1 and height 1 to Walker, so step 3 sits three ahead and three down.
 */
package com.lorvivex.shapes;

/** Sinks one block a step, with the block above each step cleared. */
public class StaircaseDownWalker extends Walker {
    public StaircaseDownWalker(int maxBlocks) {
        super(maxBlocks, -1, 1);
    }
}
