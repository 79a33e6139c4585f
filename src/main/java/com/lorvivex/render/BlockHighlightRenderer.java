/*
 * Caches the last computed preview. updateCached stores a target, a shape ordinal and a block set,
 * and isCacheValid lets a caller skip recomputing while both keys are unchanged. render draws the
 * cached set every frame. clear returns to an empty set and shape -1, so nothing is drawn until
 * the next update.
 */
package com.lorvivex.render;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_761;

/**
 * Keeps the multi-breaker preview (the blocks that will break for a target and shape) and draws a
 * line box around each of them.
 */
public class BlockHighlightRenderer {

    private static class_2338 cachedTarget = null;
    /**
     * -1 matches no shape ordinal, and together with a null target it makes isCacheValid false
     * after clear for every input.
     */
    private static int cachedShape = -1;
    private static Set<class_2338> cachedBlocks = new HashSet<>();

    public static void updateCached(class_2338 target, int shapeOrdinal, Set<class_2338> blocks) {
        cachedTarget = target;
        cachedShape = shapeOrdinal;
        // The set is stored by reference, so later changes to it by the caller show up in the next
        // render.
        cachedBlocks = blocks;
    }

    public static boolean isCacheValid(class_2338 target, int shapeOrdinal) {
        // Both keys must match: the same target with a new shape still counts as stale.
        return target.equals(cachedTarget) && shapeOrdinal == cachedShape;
    }

    public static Set<class_2338> getCachedBlocks() {
        return cachedBlocks;
    }

    public static void clear() {
        cachedTarget = null;
        cachedShape = -1;
        cachedBlocks = new HashSet<>();
    }

    public static void render(class_4587 matrixStack, class_4597 consumers, class_243 cameraPos, class_4604 frustum) {
        if (cachedBlocks.isEmpty()) return;
        class_4588 lines = consumers.getBuffer(class_1921.method_23594());
        for (class_2338 pos : cachedBlocks) {
            // Each box is offset by minus the camera position, so it is drawn in camera-relative
            // coordinates.
            class_238 box = new class_238(pos);
            // The frustum is null when the renderer has none; then every block is drawn.
            if (frustum != null && !frustum.method_23093(box)) continue;
            class_761.method_22982(matrixStack, lines,
                    box.method_989(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350),
                    1.0f, 1.0f, 1.0f, 0.6f);
        }
    }
}
