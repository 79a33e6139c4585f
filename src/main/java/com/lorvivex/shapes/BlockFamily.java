/*
 * A candidate of the same block matches, subject to the crop check. A different block matches only
 * when the option is on and both are ores whose registry paths agree once a deepslate_ prefix is
 * removed.
 */
package com.lorvivex.shapes;

import com.lorvivex.QolMod;

import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2680;
import net.minecraft.class_7923;

/** Decides whether a candidate block belongs with the original one for CONNECTED breaking. */
public class BlockFamily {

    private static final String DEEPSLATE = "deepslate_";

    public static boolean matches(class_2680 original, class_2680 candidate) {
        class_2248 block = candidate.method_26204();
        if (block == original.method_26204()) {
            // With distinguishGrownCrops, only mature crops join.
            if (QolMod.CONFIG.distinguishGrownCrops && block instanceof class_2302 crop)
                return crop.method_9825(candidate);
            return true;
        }
        if (!QolMod.CONFIG.matchDeepslateOreVariants) return false;
        String a = plainOre(original.method_26204());
        // deepslate_iron_ore and iron_ore both give iron_ore and match. A non-ore original gives
        // null for a, which never matches.
        return a != null && a.equals(plainOre(block));
    }

    /** The registry path of an ore without its deepslate prefix, or null for any other block. */
    private static String plainOre(class_2248 block) {
        String path = class_7923.field_41175.method_10221(block).method_12832();
        if (!path.endsWith("_ore")) return null;
        // Only the front prefix is stripped, and any path not ending in _ore gives null.
        return path.startsWith(DEEPSLATE) ? path.substring(DEEPSLATE.length()) : path;
    }
}
