/*
 * Checks the client-side block preview and the zoom key. The preview test holds the breaker key
 * over a 2×2×2 stone cube and reads the outline and HUD lines from the status output. The zoom
 * test reads the eased zoom factor through the GameRendererAccessor mixin, together with two
 * client option fields that the zoom changes and then restores.
 */
package com.lorvivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvivex.config.BreakerShape;
import com.lorvivex.mixin.GameRendererAccessor;

import java.util.List;

import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PreviewZoomTest {

    @BeforeEach
    void fresh() {
        Game.fresh();
    }

    @Test
    void previewOutlinesTheBlocksThatWillBreak() {
        QolMod.CONFIG.breakerDigDepth = 2;
        Game.shape(BreakerShape.CONNECTED);
        Game.run("fill 1000 64 0 1001 65 1 stone", "look 1000 64 0 south north", "key G down", "tick");
        List<String> status = Game.run("status");
        // 168 vertices make 24 per box. The counts 7 here and 17 below are each one less than the
        // 8-block cube and the 3×3×2 = 18 region.
        assertTrue(status.contains("outline boxes: 7 (168 vertices)"));
        assertTrue(status.contains("hud: Connected: 7"));

        Game.shape(BreakerShape.SIZE_3x3);
        Game.run("tick");
        assertTrue(Game.run("status").contains("hud: 3×3: 17"));

        Game.run("key G up", "tick");
        assertTrue(Game.run("status").stream().noneMatch(s -> s.startsWith("outline") || s.startsWith("hud:")));

        Game.run("config set \"Show Block Preview\" false", "config save", "close", "key G down", "tick");
        assertTrue(Game.run("status").stream().noneMatch(s -> s.startsWith("outline") || s.startsWith("hud:")));
        // Writes a new ModConfig over the saved file, so the preview setting turned off above is
        // not left on disk.
        new com.lorvivex.config.ModConfig().save();
    }

    private static float zoom() {
        return ((GameRendererAccessor) class_310.method_1551().field_1773).qolmod$getZoom();
    }

    @Test
    void zoomFollowsTheKeyAndTheWheel() {
        class_310 client = class_310.method_1551();
        // A wheel turned before the press does not count toward the zoom.
        Game.run("scroll 1", "key C down", "tick 40");
        // The zoom eases, so after 40 ticks it is only checked to within 0.05; the 0.125 below
        // equals the 0.5 restored later divided by this zoom of 4.
        assertEquals(4.0f, zoom(), 0.05f);
        assertEquals(0.125, client.field_1690.method_42495().method_41753(), 0.002);
        assertTrue(client.field_1690.field_1842);
        Game.run("scroll 1", "tick 40");
        assertEquals(6.0f, zoom(), 0.05f);
        Game.run("key C up", "tick 60");
        // Sixty ticks after release the zoom is exactly 1 again.
        assertEquals(1.0f, zoom());
        assertEquals(0.5, client.field_1690.method_42495().method_41753());
        assertTrue(!client.field_1690.field_1842);
    }
}
