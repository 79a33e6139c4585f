package com.lorvivex;

import com.lorvivex.mixin.GameRendererAccessor;

import net.minecraft.class_304;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWScrollCallbackI;

/**
 * C tuşuyla zoom. Fare tekerleğiyle aşamalı olarak büyüt/küçült.
 * Zoom sırasında hassasiyet düşürülür ve HUD gizlenir; bırakınca eski haline döner.
 */
public class ZoomHandler {

    private static float currentZoom = 1.0f;
    private static float targetZoom = 1.0f;
    private static double scrollDelta = 0.0;
    /**
     * The scroll callback is installed once, lazily, on the first frame where the window exists.
     */
    private static boolean scrollCallbackInstalled = false;
    private static GLFWScrollCallbackI prevScrollCallback = null;
    private static double originalSensitivity = -1;
    private static boolean originalHudHidden = false;
    private static boolean wasZooming = false;

    /**
     * Her frame çağrılır. GameRenderer'ın zoom/pan değerlerini doğrudan kontrol eder.
     */
    public static void updateFrame(GameRendererAccessor accessor, class_304 zoomKey) {
        if (accessor == null || zoomKey == null) return;

        // Scroll callback'i kaydet
        if (!scrollCallbackInstalled) {
            class_310 client = class_310.method_1551();
            if (client != null && client.method_22683() != null) {
                long window = client.method_22683().method_4490();
                // The previous callback is chained. While zooming, scroll is not forwarded, so the
                // wheel only changes zoom.
                prevScrollCallback = GLFW.glfwSetScrollCallback(window, (win, x, y) -> {
                    scrollDelta += y;
                    if (prevScrollCallback != null && !wasZooming) {
                        prevScrollCallback.invoke(win, x, y);
                    }
                });
                scrollCallbackInstalled = true;
            }
        }

        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) return;

        boolean zoomPressed = zoomKey.method_1434();

        if (zoomPressed) {
            if (!wasZooming) {
                wasZooming = true;
                // Every new press starts at 4x, whatever level the last session ended at or the
                // wheel turned since.
                targetZoom = 4.0f; // İlk basışta 4x zoom
                scrollDelta = 0.0;
            }

            // Orijinal ayarları kaydet
            if (originalSensitivity < 0) {
                originalSensitivity = client.field_1690.method_42495().method_41753();
                originalHudHidden = client.field_1690.field_1842;
            }

            // Tekerlek ile aşamalı zoom (10x altında ±2, üstünde ±1)
            double scroll = scrollDelta;
            scrollDelta = 0.0;
            if (scroll != 0) {
                // Zooming in goes 4, 6, 8, 10, then 11, 12 and on up to 50. Zooming out from 10
                // goes 9, 7, 5, 3, 1. The result is clamped to 1..50.
                float step = (targetZoom < 10.0f) ? 2.0f : 1.0f;
                float sign = (float) Math.signum(scroll);
                targetZoom = Math.max(1.0f, Math.min(50.0f, targetZoom + sign * step));
            }
        } else if (wasZooming) {
            wasZooming = false;
            targetZoom = 1.0f;
            scrollDelta = 0.0;
        }

        // Yumuşak interpolasyon
        if (currentZoom != targetZoom) {
            float diff = targetZoom - currentZoom;
            // Each frame covers 12% of the remaining gap, for example 1 to 4 gives 1.36 first.
            // Within 0.01 the value snaps to the target.
            if (Math.abs(diff) < 0.01f) {
                currentZoom = targetZoom;
            } else {
                currentZoom += diff * 0.12f;
            }
            accessor.qolmod$setZoom(currentZoom);
            accessor.qolmod$setZoomX(0.0f); // Yatay kaydırmayı sıfırla
            accessor.qolmod$setZoomY(0.0f); // Dikey kaydırmayı sıfırla
        }

        // HUD gizle & Hassasiyet ayarla
        if (zoomPressed) {
            // Sensitivity is divided by the current zoom, so 0.5 at 4x becomes 0.125. field_1842
            // is set true once currentZoom reaches 2.
            double adjusted = originalSensitivity / Math.max(1.0, currentZoom);
            client.field_1690.method_42495().method_41748(adjusted);
            client.field_1690.field_1842 = (currentZoom >= 2.0f);
        } else if (originalSensitivity >= 0) {
            client.field_1690.method_42495().method_41748(originalSensitivity);
            client.field_1690.field_1842 = originalHudHidden;
            originalSensitivity = -1;
        }
    }
}
