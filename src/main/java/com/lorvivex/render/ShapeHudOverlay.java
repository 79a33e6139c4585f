/*
 * update builds the line once, for example "CONNECTED: 64", and render draws it at 4,4 every frame
 * until clear sets it back to null.
 */
package com.lorvivex.render;

import net.minecraft.class_310;
import net.minecraft.class_332;

/** One HUD line naming the multi-breaker shape and how many blocks will break. */
public class ShapeHudOverlay {

    private static String text = null;

    public static void update(String shapeName, int count) {
        text = shapeName + ": " + count;
    }

    public static void clear() {
        text = null;
    }

    public static void render(class_332 drawContext) {
        if (text == null) return;
        drawContext.method_25303(class_310.method_1551().field_1772, text, 4, 4, 0xFFFFAA00);
    }
}
