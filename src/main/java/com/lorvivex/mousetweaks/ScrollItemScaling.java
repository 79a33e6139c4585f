/*
 * Read by onWheel to decide how many items one wheel event moves.
 */
package com.lorvivex.mousetweaks;

/** PROPORTIONAL moves one item per wheel notch, ALWAYS_ONE one item per scroll event. */
public enum ScrollItemScaling {
    PROPORTIONAL,
    ALWAYS_ONE
}
