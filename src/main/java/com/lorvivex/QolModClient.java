/*
 * Client-side setup that registers the multi-breaker and zoom key bindings, tells the server
 * whenever the multi-breaker key changes state, and rebuilds each tick a preview of the blocks the
 * breaker would take. The preview is a set of positions around the targeted block, computed from
 * the shape selected in shapeCycler. It is cached with its target and shape ordinal in
 * BlockHighlightRenderer, and its size is shown by ShapeHudOverlay. The setup also adds a sort
 * button to class_490 screens that sends SortInventoryPayload. The world-render and HUD callbacks
 * draw the highlight and overlay, and the world-render callback also drives ZoomHandler each
 * frame.
 */
package com.lorvivex;

import com.lorvivex.config.BreakerShape;
import com.lorvivex.features.MultiBreakerFeature;
import com.lorvivex.mixin.GameRendererAccessor;
import com.lorvivex.mixin.HandledScreenAccessor;
import com.lorvivex.mixin.ScreenAccessor;
import com.lorvivex.module.ModuleRegistry;
import com.lorvivex.network.SortInventoryPayload;
import com.lorvivex.network.ToggleBreakerPayload;
import com.lorvivex.render.BlockHighlightRenderer;
import com.lorvivex.render.ShapeHudOverlay;
import com.lorvivex.shapes.BlockFamily;
import com.lorvivex.shapes.Cycler;
import com.lorvivex.shapes.StaircaseDownWalker;
import com.lorvivex.shapes.StaircaseUpWalker;
import com.lorvivex.shapes.TunnelWalker;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_490;

import org.lwjgl.glfw.GLFW;

public class QolModClient implements ClientModInitializer {

    /**
     * Read every tick by the tick handler and updateBreakerPreview; it is null until
     * onInitializeClient registers it.
     */
    public static class_304 multiBreakerKey;
    public static class_304 zoomKey;
    /**
     * Holds every BreakerShape in enum order; the preview uses its current item, independently of
     * the server's QolMod.getPlayerShape.
     */
    public static Cycler<BreakerShape> shapeCycler;
    /**
     * The last held state seen by the tick handler, so a payload goes out only on a press or a
     * release, not on every tick the key is held.
     */
    private boolean wasPressed = false;

    // CONNECTED şekli için 26 komşu yönü (yüz, kenar ve köşe komşuları)
    private static final class_2338[] NEIGHBOR_OFFSETS = {new class_2338(0, 1, 0), new class_2338(0, -1, 0),
            new class_2338(0, 0, -1), new class_2338(0, 0, 1), new class_2338(1, 0, 0), new class_2338(-1, 0, 0),
            new class_2338(1, 0, -1), new class_2338(-1, 0, -1), new class_2338(1, 0, 1), new class_2338(-1, 0, 1),
            new class_2338(0, 1, -1), new class_2338(0, 1, 1), new class_2338(1, 1, 0), new class_2338(-1, 1, 0),
            new class_2338(1, 1, -1), new class_2338(-1, 1, -1), new class_2338(1, 1, 1), new class_2338(-1, 1, 1),
            new class_2338(0, -1, -1), new class_2338(0, -1, 1), new class_2338(1, -1, 0), new class_2338(-1, -1, 0),
            new class_2338(1, -1, -1), new class_2338(-1, -1, -1), new class_2338(1, -1, 1), new class_2338(-1, -1, 1)};

    public void onInitializeClient() {
        ModuleRegistry.initClientAll();

        shapeCycler = new Cycler<>(Arrays.asList(BreakerShape.values()));

        multiBreakerKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.qolmod.multibreaker", class_3675.class_307.field_1668, GLFW.GLFW_KEY_G, "category.qolmod"));
        zoomKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.qolmod.zoom", class_3675.class_307.field_1668, GLFW.GLFW_KEY_C, "category.qolmod"));

        // G tuşu toggle + Multi-Breaker önizleme
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // While field_1724 is null the tick ends here, so no payload is sent, the preview is
            // not updated and wasPressed keeps its old value.
            if (client.field_1724 == null)
                return;

            boolean isPressed = multiBreakerKey.method_1434();
            if (isPressed != wasPressed) {
                wasPressed = isPressed;
                // The payload carries the new state: pressing sends true and releasing sends
                // false, one packet per change.
                ClientPlayNetworking.send(new ToggleBreakerPayload(isPressed));
            }

            // Runs every tick whatever the key state; updateBreakerPreview clears the preview
            // itself when the key is up.
            updateBreakerPreview(client);
        });

        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!(screen instanceof class_490))
                return;
            HandledScreenAccessor hsAccessor = (HandledScreenAccessor) screen;
            int bx = hsAccessor.getBackgroundX();
            int by = hsAccessor.getBackgroundY();
            // Placed 176 px right of and 12 px below the background origin read from the accessor,
            // at 16 by 16; a click only sends an empty SortInventoryPayload.
            class_4185 sortBtn = class_4185
                    .method_46430(class_2561.method_43470("§lS"), btn -> ClientPlayNetworking.send(new SortInventoryPayload()))
                    .method_46434(bx + 176, by + 12, 16, 16)
                    .method_46431();
            ScreenAccessor sAccessor = (ScreenAccessor) screen;
            // The button is added to all three lists ScreenAccessor exposes; nothing else here
            // attaches it to the screen.
            sAccessor.getDrawables().add(sortBtn);
            sAccessor.getChildren().add(sortBtn);
            sAccessor.getSelectables().add(sortBtn);
        });

        WorldRenderEvents.LAST.register(context -> {
            BlockHighlightRenderer.render(context.matrixStack(),
                    context.consumers(), context.camera().method_19326(), context.frustum());
            // Called once per rendered frame, not per tick; ZoomHandler closes 12% of the
            // remaining zoom gap per call, so the easing speed follows the frame rate.
            ZoomHandler.updateFrame((GameRendererAccessor) class_310.method_1551().field_1773, zoomKey);
        });

        HudRenderCallback.EVENT.register((context, tickCounter) -> ShapeHudOverlay.render(context));
    }

    // Önizleme önbelleği
    private void updateBreakerPreview(class_310 client) {
        // With the preview turned off, the highlight and HUD are cleared every tick instead of
        // being left showing a stale set.
        if (!QolMod.CONFIG.showBreakerPreview) {
            BlockHighlightRenderer.clear();
            ShapeHudOverlay.clear();
            return;
        }

        BreakerShape shape = shapeCycler.getCurrentItem();

        // A preview exists only while the key is held and field_1765 is a class_3965; any other
        // case falls to the else branch, which clears both.
        if (multiBreakerKey.method_1434() && client.field_1765 instanceof class_3965 hit) {
            class_1937 world = client.field_1687;
            if (world == null)
                return;

            class_2338 pos = hit.method_17777();
            class_2680 state = world.method_8320(pos);
            if (state.method_26215()) {
                BlockHighlightRenderer.clear();
                ShapeHudOverlay.clear();
                return;
            }

            // Önbellek kontrolü
            if (BlockHighlightRenderer.isCacheValid(pos, shape.ordinal())) {
                Set<class_2338> cached = BlockHighlightRenderer.getCachedBlocks();
                ShapeHudOverlay.update(shape.displayName, cached.size());
                return;
            }

            // Önizleme hesaplama
            calculateAndCachePreview(world, pos, state, shape, client);
        } else {
            BlockHighlightRenderer.clear();
            ShapeHudOverlay.clear();
        }
    }

    private void calculateAndCachePreview(class_1937 world, class_2338 pos,
            class_2680 state, BreakerShape shape, class_310 client) {
        Set<class_2338> blocks = new HashSet<>();
        // Seeding the target makes the CONNECTED limit count it, even though it is removed before
        // caching.
        blocks.add(pos);

        if (shape == BreakerShape.CONNECTED) {
            Queue<class_2338> queue = new ArrayDeque<>();
            // visited marks every position examined, whether it matches or not, so each position's
            // state is read at most once per search.
            Set<class_2338> visited = new HashSet<>();
            queue.add(pos);
            visited.add(pos);
            // Breadth-first flood outward from the target. Example: if MAX_BLOCKS were 64, the
            // search would stop at 64 entries including the target, leaving 63 after the removal
            // below.
            while (!queue.isEmpty() && blocks.size() < MultiBreakerFeature.MAX_BLOCKS) {
                class_2338 current = queue.poll();
                for (class_2338 offset : NEIGHBOR_OFFSETS) {
                    class_2338 neighbor = current.method_10081(offset);
                    if (!visited.contains(neighbor)) {
                        visited.add(neighbor);
                        class_2680 ns = world.method_8320(neighbor);
                        // Each neighbor is compared with the original target's state, not with the
                        // block it was reached from, so the flood stays within the target's
                        // family.
                        if (!ns.method_26215() && BlockFamily.matches(state, ns)) {
                            blocks.add(neighbor);
                            queue.add(neighbor);
                            // Stops in the middle of the offset list once the limit is hit; the
                            // while condition alone would only check after all 26 offsets.
                            if (blocks.size() >= MultiBreakerFeature.MAX_BLOCKS)
                                break;
                        }
                    }
                }
            }
        } else if (shape == BreakerShape.TUNNEL) {
            // The walker's set replaces the seeded one, and pos is removed from it below either
            // way.
            blocks = new TunnelWalker(MultiBreakerFeature.MAX_BLOCKS).walk(world, client.field_1724, pos);
        } else if (shape == BreakerShape.STAIRCASE_UP) {
            blocks = new StaircaseUpWalker(MultiBreakerFeature.MAX_BLOCKS).walk(world, client.field_1724, pos);
        } else if (shape == BreakerShape.STAIRCASE_DOWN) {
            blocks = new StaircaseDownWalker(MultiBreakerFeature.MAX_BLOCKS).walk(world, client.field_1724, pos);
        } else {
            // TUM SEKILLER bakilan yone dik doğrultuda
            class_2350 facing = client.field_1724.method_58149();
            // Offsets span width and height around the target, with the extra column or row on the
            // negative side for even sizes. Example: width 3 gives -1..1, width 2 gives -1..0 and
            // width 1 gives 0..0.
            int wStart = -(shape.width / 2);
            int wEnd = (shape.width - 1) / 2;
            int hStart = -(shape.height / 2);
            int hEnd = (shape.height - 1) / 2;

            class_2350 widthDir, heightDir;
            // field_11035 and field_11043 take field_11034 for width, and field_11034 and
            // field_11039 take field_11043; both pairs use field_11036 for height. Any other
            // facing uses field_11043 and field_11034.
            switch (facing) {
                case field_11035, field_11043 -> {
                    widthDir = class_2350.field_11034;
                    heightDir = class_2350.field_11036;
                }
                case field_11034, field_11039 -> {
                    widthDir = class_2350.field_11043;
                    heightDir = class_2350.field_11036;
                }
                default -> {
                    widthDir = class_2350.field_11043;
                    heightDir = class_2350.field_11034;
                }
            }

            int maxDepth = QolMod.CONFIG.breakerDigDepth;
            // Depth starts at 0, the target's own layer. A breakerDigDepth of 0 or less leaves
            // nothing.
            for (int d = 0; d < maxDepth; d++) {
                for (int w = wStart; w <= wEnd; w++) {
                    // A position is kept only when world.method_24794(bp) is true, and the
                    // candidate count is set by width, height and depth alone. Example: a 3 by 3
                    // shape with breakerDigDepth 2 yields up to 18 positions, which becomes 17
                    // once the target is removed.
                    for (int h = hStart; h <= hEnd; h++) {
                        class_2338 bp = pos.method_10079(facing, d)
                                .method_10079(widthDir, w)
                                .method_10079(heightDir, h);
                        if (world.method_24794(bp))
                            blocks.add(bp);
                    }
                }
            }
        }

        // Removing the target means the cached highlight and the HUD count cover only the blocks
        // beyond the one being aimed at.
        blocks.remove(pos);
        // Cached under the target and shape ordinal so that later ticks can skip recomputing
        // through isCacheValid.
        BlockHighlightRenderer.updateCached(pos, shape.ordinal(), blocks);
        ShapeHudOverlay.update(shape.displayName, blocks.size());
    }
}
