package com.lorvivex.config;

/**
 * Harvest area shape. Rectangular shapes have a width × height area used to find
 * which neighbouring blocks to visit around the origin block.
 *
 * width  = number of blocks along one horizontal axis
 * height = number of blocks along the perpendicular horizontal axis
 *
 * Special shapes that are NOT simple rectangles (Tunnel, Staircase, Connected)
 * have width and height set to 0.
 */
public enum BreakerShape {
    //  Special shapes — not a simple rectangle scan
    CONNECTED      ("Connected",       0,  0),
    TUNNEL         ("Tunnel",          0,  0),
    STAIRCASE_UP   ("Staircase ↑",    0,  0),
    STAIRCASE_DOWN ("Staircase ↓",    0,  0),
    //  Rectangular shapes
    SIZE_1x2       ("1×2",             1,  2),
    SIZE_2x2       ("2×2",             2,  2),
    SIZE_3x3       ("3×3",             3,  3),
    SIZE_4x4       ("4×4",             4,  4),
    SIZE_5x5       ("5×5",             5,  5),
    SIZE_6x6       ("6×6",             6,  6);

    public final String displayName;
    /** Blocks along the first horizontal axis (0 = special shape). */
    public final int width;
    /** Blocks along the perpendicular axis (0 = special shape). */
    public final int height;

    /**
     * Special shapes carry 0×0, so HarvestFeature's rectangle scan on one of them covers only the
     * origin, which it then skips.
     */
    BreakerShape(String displayName, int width, int height) {
        this.displayName = displayName;
        this.width = width;
        this.height = height;
    }
}
