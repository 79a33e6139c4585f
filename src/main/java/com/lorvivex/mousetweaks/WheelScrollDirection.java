/*
 * Read by onWheel, which compares it with the scroll sign to choose push or pull.
 */
package com.lorvivex.mousetweaks;

/** NORMAL: wheel down pushes the hovered stack's items away, wheel up pulls them in. INVERTED swaps the two. */
public enum WheelScrollDirection {
    NORMAL,
    INVERTED
}
