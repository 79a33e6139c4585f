/*
 * Breaks extra blocks around a block the player broke, choosing the set by BreakerShape: a flood
 * fill of matching touching blocks, a position set built by a Walker, or a width by height
 * rectangle pushed several layers along the player's facing. Each path caps the set at the smaller
 * of breakerMaxBlocks and MAX_BLOCKS and stores the planned count in BreakCountStore under the
 * player's UUID. It then breaks blocks one at a time, with drops decided by player.method_7305,
 * and adds food exhaustion per block. Finally it wears the main-hand item once per counted block
 * and removes the store entry. Optional config checks stop the loop before the tool wears out, or
 * leave blocks that fail method_7305.
 */
package com.lorvivex.features;

import com.lorvivex.QolMod;
import com.lorvivex.config.BreakerShape;
import com.lorvivex.event.BreakCountStore;
import com.lorvivex.shapes.BlockFamily;
import com.lorvivex.shapes.StaircaseDownWalker;
import com.lorvivex.shapes.StaircaseUpWalker;
import com.lorvivex.shapes.TunnelWalker;
import com.lorvivex.shapes.Walker;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.UUID;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MultiBreakerFeature {

    /**
     * Hard ceiling: every path uses Math.min(breakerMaxBlocks, MAX_BLOCKS), so a configured limit
     * above 64 acts as 64.
     */
    public static final int MAX_BLOCKS = 64;

    /**
     * Entry point; originalState is the state at origin, used for the hardness check here and as
     * the matching reference in the connected fill.
     */
    public static void breakBlocks(class_3218 world, class_2338 origin, class_2680 originalState, class_3222 player, BreakerShape shape) {
        class_2248 originalBlock = originalState.method_26204();

        // Skip air or unbreakable blocks
        if (originalBlock == class_2246.field_10124 || originalBlock.method_36555() < 0) {
            return;
        }

        // Any shape not named in the first two cases falls to the rectangle path, which reads its
        // size from shape.width and shape.height.
        switch (shape) {
            case CONNECTED -> breakConnected(world, origin, originalState, player);
            case TUNNEL, STAIRCASE_UP, STAIRCASE_DOWN ->
                breakWithWalker(world, origin, player, shape);
            default -> breakDirectional(world, origin, player, shape);
        }
    }

    /**
     * Lets the chosen Walker compute the positions, then breaks all of them except origin, whose
     * own break is left to the caller.
     */
    private static void breakWithWalker(class_3218 world, class_2338 origin, class_3222 player, BreakerShape shape) {
        int maxBlocks = Math.min(QolMod.CONFIG.breakerMaxBlocks, MAX_BLOCKS);

        Walker walker = switch (shape) {
            case TUNNEL -> new TunnelWalker(maxBlocks);
            case STAIRCASE_UP -> new StaircaseUpWalker(maxBlocks);
            case STAIRCASE_DOWN -> new StaircaseDownWalker(maxBlocks);
            default -> null;
        };
        if (walker == null) return;

        HashSet<class_2338> toBreak = walker.walk(world, player, origin);
        // Origin is dropped so only the extra blocks are broken, counted in the store and charged
        // as wear.
        toBreak.remove(origin);

        UUID uuid = player.method_5667();
        // Set before any block is broken and removed at the end, so the entry lives only for this
        // call; PlayerEntityMixin reads it to scale breaking speed.
        BreakCountStore.set(uuid, toBreak.size());

        int broken = 0;
        for (class_2338 pos : toBreak) {
            // Stops once the held tool would have one durability point or less left after the wear
            // owed so far; the remaining blocks stay in place.
            if (QolMod.CONFIG.preventToolBreaking && isToolAboutToBreak(player, broken)) break;
            // A block refused by shouldBreakBlock is left in place but still counted in broken, so
            // it still costs one point of wear and shrinks the margin isToolAboutToBreak sees.
            if (!shouldBreakBlock(player, world.method_8320(pos))) {
                broken++;
                continue;
            }

            class_2680 state = world.method_8320(pos);
            boolean canDrop = player.method_7305(state);
            world.method_8651(pos, canDrop, player);
            broken++;
            applyExhaustion(player);
        }

        if (broken > 0) {
            // Wear is applied in one pass after the loop, which is why isToolAboutToBreak receives
            // broken as wear still pending.
            damageTool(player, broken);
        }

        BreakCountStore.remove(uuid);
    }

    /**
     * All 26 cells of the 3x3x3 cube around a block except its centre, so blocks touching only by
     * an edge or corner still count as connected.
     */
    private static final class_2338[] NEIGHBOR_OFFSETS = {
        // 6 face neighbors
        new class_2338(0, 1, 0), new class_2338(0, -1, 0),
        new class_2338(0, 0, -1), new class_2338(0, 0, 1),
        new class_2338(1, 0, 0), new class_2338(-1, 0, 0),
        // 12 edge and 8 corner neighbors
        new class_2338(1, 0, -1), new class_2338(-1, 0, -1), new class_2338(1, 0, 1), new class_2338(-1, 0, 1),
        new class_2338(0, 1, -1), new class_2338(0, 1, 1), new class_2338(1, 1, 0), new class_2338(-1, 1, 0),
        new class_2338(1, 1, -1), new class_2338(-1, 1, -1), new class_2338(1, 1, 1), new class_2338(-1, 1, 1),
        new class_2338(0, -1, -1), new class_2338(0, -1, 1), new class_2338(1, -1, 0), new class_2338(-1, -1, 0),
        new class_2338(1, -1, -1), new class_2338(-1, -1, -1), new class_2338(1, -1, 1), new class_2338(-1, -1, 1),
    };

    /**
     * Breadth-first fill from origin over NEIGHBOR_OFFSETS, accepting non-air blocks that
     * BlockFamily.matches against originalState, then breaks them the same way breakWithWalker
     * does.
     */
    private static void breakConnected(class_3218 world, class_2338 origin, class_2680 originalState, class_3222 player) {
        int maxBlocks = Math.min(QolMod.CONFIG.breakerMaxBlocks, MAX_BLOCKS);

        // BFS to find connected matching neighbors
        HashSet<class_2338> toBreak = new HashSet<>();
        Queue<class_2338> queue = new ArrayDeque<>();
        queue.add(origin);
        toBreak.add(origin);

        // toBreak holds origin too, so after it is removed at most maxBlocks - 1 blocks are
        // broken: with the limit at 64, up to 63.
        while (!queue.isEmpty() && toBreak.size() < maxBlocks) {
            class_2338 current = queue.poll();
            for (class_2338 offset : NEIGHBOR_OFFSETS) {
                class_2338 neighbor = current.method_10081(offset);
                // toBreak doubles as the visited set, so no position is queued twice, and every
                // neighbor is compared with originalState, not with the block it was reached from.
                if (!toBreak.contains(neighbor)) {
                    class_2680 neighborState = world.method_8320(neighbor);
                    if (!neighborState.method_26215() && BlockFamily.matches(originalState, neighborState)) {
                        toBreak.add(neighbor);
                        queue.add(neighbor);
                        // Stops scanning the remaining offsets as soon as the cap is hit; the
                        // while condition then ends the fill too.
                        if (toBreak.size() >= maxBlocks) {
                            break;
                        }
                    }
                }
            }
        }

        // Remove origin from break set
        toBreak.remove(origin);

        UUID uuid = player.method_5667();
        BreakCountStore.set(uuid, toBreak.size());

        // Break the found blocks
        int broken = 0;
        for (class_2338 pos : toBreak) {
            if (QolMod.CONFIG.preventToolBreaking && isToolAboutToBreak(player, broken)) {
                break;
            }

            // Same rule as shouldBreakBlock, written inline: a block failing method_7305 stays but
            // still counts toward wear.
            if (QolMod.CONFIG.requireCorrectToolEnabled) {
                class_2680 state = world.method_8320(pos);
                if (!player.method_7305(state)) {
                    broken++;
                    continue;
                }
            }

            class_2680 state = world.method_8320(pos);
            boolean canDrop = player.method_7305(state);
            world.method_8651(pos, canDrop, player);
            broken++;
            applyExhaustion(player);
        }

        // Damage tool for each additional block
        if (broken > 0) {
            damageTool(player, broken);
        }

        BreakCountStore.remove(uuid);
    }

    /**
     * Digs a width by height rectangle across the facing, breakerDigDepth layers deep from the
     * origin's own layer (depth 0), at most maxBlocks blocks.
     */
    private static void breakDirectional(class_3218 world, class_2338 origin, class_3222 player, BreakerShape shape) {
        // Each case pairs two facings with a width and a height direction; every facing not listed
        // falls to the default pair.
        class_2350 facing = player.method_58149();
        class_2350 widthDir, heightDir;
        switch (facing) {
            case field_11043, field_11035 -> { widthDir = class_2350.field_11034; heightDir = class_2350.field_11036; }
            case field_11034, field_11039 -> { widthDir = class_2350.field_11043; heightDir = class_2350.field_11036; }
            default -> { widthDir = class_2350.field_11043; heightDir = class_2350.field_11034; }
        }

        // Centres each span on the origin, with the extra cell on the negative side for even
        // sizes: width 3 gives -1..1, width 2 gives -1..0, width 1 gives 0..0.
        int wStart = -(shape.width / 2);
        int wEnd = (shape.width - 1) / 2;
        int hStart = -(shape.height / 2);
        int hEnd = (shape.height - 1) / 2;

        int maxDepth = QolMod.CONFIG.breakerDigDepth;
        int maxBlocks = Math.min(QolMod.CONFIG.breakerMaxBlocks, MAX_BLOCKS);

        // Count total blocks for store
        int total = Math.min(maxDepth * shape.width * shape.height, maxBlocks);
        UUID uuid = player.method_5667();
        BreakCountStore.set(uuid, total);

        int broken = 0;
        // Depth 0 is the origin's own layer, so the origin position is visited as well.
        for (int depth = 0; depth < maxDepth; depth++) {
            for (int w = wStart; w <= wEnd; w++) {
                for (int h = hStart; h <= hEnd; h++) {
                    class_2338 pos = origin
                        .method_10079(facing, depth)
                        .method_10079(widthDir, w)
                        .method_10079(heightDir, h);

                    // && binds tighter than ||. The break leaves only the h loop; the w and depth
                    // loops carry on, but every later position meets the same condition and breaks
                    // at once, so nothing more is dug.
                    if (QolMod.CONFIG.preventToolBreaking && isToolAboutToBreak(player, broken)
                            || broken >= maxBlocks) {
                        break;
                    }

                    class_2680 state = world.method_8320(pos);
                    // Positions failing world.method_24794, air and unbreakable blocks are skipped
                    // without counting toward tool damage.
                    if (!world.method_24794(pos) || state.method_26215() || state.method_26204().method_36555() < 0) {
                        continue;
                    }

                    // Unlike skipped air, a block failing method_7305 here still adds to broken
                    // and so to wear.
                    if (QolMod.CONFIG.requireCorrectToolEnabled && !player.method_7305(state)) {
                        broken++;
                        continue;
                    }

                    boolean canDrop = player.method_7305(state);
                    world.method_8651(pos, canDrop, player);
                    broken++;
                    applyExhaustion(player);
                }
            }
        }

        if (broken > 0) {
            damageTool(player, broken);
        }

        BreakCountStore.remove(uuid);
    }

    /**
     * True for a damageable item with at most one point left once the wear still owed is taken:
     * the pending blocks (damaged after the loop) and the broken block itself (worn by the game
     * after this event). Example: max 250, damage 247, 1 pending leaves 1, so true.
     */
    private static boolean isToolAboutToBreak(class_3222 player, int pending) {
        class_1799 hand = player.method_6047();
        // pending is the count broken so far; a stack for which method_7963 is false never stops
        // the loop.
        return hand.method_7963() && (hand.method_7936() - hand.method_7919() - pending - 1) <= 1;
    }

    /**
     * Called once per broken block; a zero or negative foodExhaustion adds nothing.
     */
    private static void applyExhaustion(class_3222 player) {
        double exhaustion = QolMod.CONFIG.foodExhaustion;
        if (exhaustion > 0) {
            player.method_7322((float) exhaustion);
        }
    }

    /**
     * With the requirement off every block passes; otherwise player.method_7305 for the state
     * decides.
     */
    private static boolean shouldBreakBlock(class_3222 player, class_2680 state) {
        if (!QolMod.CONFIG.requireCorrectToolEnabled) return true;
        return player.method_7305(state);
    }

    /**
     * Applies one point of wear count times, re-reading the main hand each pass so the loop stops
     * once the stack reports empty through method_7960.
     */
    private static void damageTool(class_3222 player, int count) {
        for (int i = 0; i < count; i++) {
            class_1799 hand = player.method_6047();
            if (hand.method_7960()) break;
            hand.method_7970(1, player, class_1304.field_6173);
        }
    }
}
