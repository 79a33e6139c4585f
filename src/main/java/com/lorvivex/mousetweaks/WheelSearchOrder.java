/*
 * Read by onWheel, which reverses the other section's slot list for LAST_TO_FIRST.
 */
package com.lorvivex.mousetweaks;

/** The order in which the wheel tweak tries the other section's slots. */
public enum WheelSearchOrder {
    FIRST_TO_LAST,
    LAST_TO_FIRST
}
