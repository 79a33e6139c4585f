/*
 * Passes rise 0 and height 1: every step stays level and covers two blocks.
 */
package com.lorvivex.shapes;

/** A straight passage two blocks high, one the player fits through. */
public class TunnelWalker extends Walker {
    public TunnelWalker(int maxBlocks) {
        super(maxBlocks, 0, 1);
    }
}
