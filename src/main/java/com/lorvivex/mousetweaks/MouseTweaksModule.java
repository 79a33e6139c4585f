/*
 * Hooks every container screen as it opens and sends its mouse events into handlers that share
 * static state. A click records the held button and starts a fresh visited set. While that button
 * stays down, each rendered frame acts on the slot newly under the cursor. The wheel moves single
 * items between two sections of slots. Every effect goes through click, so each tweak is a series
 * of ordinary slot clicks. heldButton and visited are shared by all screens, which is why each
 * screen's init resets heldButton.
 */
package com.lorvivex.mousetweaks;

import com.lorvivex.QolMod;
import com.lorvivex.config.ModConfig;
import com.lorvivex.mixin.MouseTweaksAccessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_490;

/**
 * Mouse Tweaks for container screens: dragging over slots with a button held, and moving items with
 * the wheel. Every move is a slot click through MouseTweaksAccessor, like the player's own click.
 */
public class MouseTweaksModule {

    /** The button held since the last click on the screen, -1 when none. */
    private static int heldButton = -1;
    /** Slots the current drag has passed; each is handled once. */
    private static final Set<class_1735> visited = new HashSet<>();

    public static void register() {
        // Listeners are registered on each screen instance after its init, so every new container
        // screen gets its own set and other screens get none.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!(screen instanceof class_465<?> handled))
                return;
            // The reset here stops a button recorded on an earlier screen, whose release may never
            // have been seen, from starting a drag on this one.
            heldButton = -1;
            ScreenMouseEvents.afterMouseClick(screen).register((s, mouseX, mouseY, button) -> onClick(handled, mouseX, mouseY, button));
            ScreenMouseEvents.afterMouseRelease(screen).register((s, mouseX, mouseY, button) -> {
                // Only releasing the recorded button ends the drag; releasing another button
                // leaves it running.
                if (button == heldButton)
                    heldButton = -1;
            });
            // Her karede: basılı tuşla imlecin geçtiği slot
            ScreenEvents.afterRender(screen).register((s, context, mouseX, mouseY, tickDelta) -> onDrag(handled, mouseX, mouseY));
            // Tekerlek bir slotta kullanıldıysa ekrana gitmez
            ScreenMouseEvents.allowMouseScroll(screen).register((s, mouseX, mouseY, horizontal, vertical) -> !onWheel(handled, mouseX, mouseY, vertical));
        });
    }

    private static void onClick(class_465<?> screen, double mouseX, double mouseY, int button) {
        ModConfig config = QolMod.CONFIG;
        // The button and the cleared set are recorded before the slot and config checks, so every
        // click starts a new drag even when it misses a slot.
        heldButton = button;
        visited.clear();
        MouseTweaksAccessor accessor = (MouseTweaksAccessor) screen;
        class_1735 slot = accessor.mousetweaks$getSlotAt(mouseX, mouseY);
        if (slot == null || !config.mouseTweaksEnabled)
            return;
        // Marking the pressed slot stops onDrag from acting on it again in the next frame.
        visited.add(slot);
        // With a stack on the cursor the game holds the click back for its drag-splitting. The RMB and
        // LMB tweaks take the drag over: the first slot is clicked now and the release is cancelled.
        boolean takeOver = button == 1 ? config.rmbTweak : button == 0 && config.lmbTweakWithItem;
        // The game must already be in its own drag-split with this same button; otherwise there is
        // nothing to take over and the click is left to the game.
        if (takeOver && accessor.mousetweaks$isCursorDragging() && accessor.mousetweaks$getHeldButtonType() == button) {
            accessor.mousetweaks$setCursorDragging(false);
            accessor.mousetweaks$setCancelNextRelease(true);
            class_1799 cursor = screen.method_17577().method_34255();
            // A left button on a slot of the same item gathers. Any other case gets one ordinary
            // click of the pressed button.
            if (button == 0 && class_1799.method_31577(slot.method_7677(), cursor))
                gather(accessor, slot, cursor);
            else
                click(accessor, slot, button, class_1713.field_7790);
        }
    }

    private static void onDrag(class_465<?> screen, int mouseX, int mouseY) {
        ModConfig config = QolMod.CONFIG;
        // Between a release of the held button and the next click, frames do nothing.
        if (heldButton < 0 || !config.mouseTweaksEnabled)
            return;
        MouseTweaksAccessor accessor = (MouseTweaksAccessor) screen;
        class_1735 slot = accessor.mousetweaks$getSlotAt(mouseX, mouseY);
        // visited.add is false for a slot already passed, so hovering on one slot over many frames
        // acts once per drag.
        if (slot == null || !visited.add(slot))
            return;
        class_1799 cursor = screen.method_17577().method_34255();
        class_1799 stack = slot.method_7677();
        boolean same = class_1799.method_31577(stack, cursor);
        // The branch is chosen by button and by whether the cursor holds items. For example, a
        // right drag with an empty cursor matches no branch and does nothing.
        if (heldButton == 1 && !cursor.method_7960()) {
            // Boş ya da yer olan aynı eşyalı slota bir tane
            if (config.rmbTweak && (stack.method_7960() || same && stack.method_7947() < stack.method_7914()))
                click(accessor, slot, 1, class_1713.field_7790);
        } else if (heldButton == 0 && !cursor.method_7960()) {
            // With Shift held, each matching slot gets the same click type as the empty-hand Shift
            // drag below; without Shift it is gathered onto the cursor.
            if (config.lmbTweakWithItem && same) {
                if (class_437.method_25442())
                    click(accessor, slot, 0, class_1713.field_7794);
                else
                    gather(accessor, slot, cursor);
            }
        } else if (heldButton == 0 && class_437.method_25442() && config.lmbTweakWithoutItem && !stack.method_7960()) {
            // This is the empty-cursor Shift drag: each non-empty slot passed gets that click
            // type, which in the tests moves its stack across to the hotbar.
            click(accessor, slot, 0, class_1713.field_7794);
        }
    }

    /**
     * Puts the cursor down on the slot and picks the whole stack up again. Only done when both fit in
     * one stack; otherwise the second click could not take the slot's items.
     */
    private static void gather(MouseTweaksAccessor accessor, class_1735 slot, class_1799 cursor) {
        // The limit is the cursor's maximum. A cursor of 6 and a slot of 1 against 64 makes 7, so
        // both clicks run. A cursor of 60 and a slot of 10 makes 70, so nothing is clicked.
        if (cursor.method_7947() + slot.method_7677().method_7947() > cursor.method_7914())
            return;
        click(accessor, slot, 0, class_1713.field_7790);
        click(accessor, slot, 0, class_1713.field_7790);
    }

    /** Returns true when the wheel was used on a slot. */
    private static boolean onWheel(class_465<?> screen, double mouseX, double mouseY, double vertical) {
        ModConfig config = QolMod.CONFIG;
        // Returning false lets the screen handle the scroll as usual, for example when the tweak
        // is off or the event has no vertical part.
        if (!config.mouseTweaksEnabled || !config.wheelTweak || vertical == 0)
            return false;
        MouseTweaksAccessor accessor = (MouseTweaksAccessor) screen;
        class_1735 hovered = accessor.mousetweaks$getSlotAt(mouseX, mouseY);
        // Only a hovered slot with items, under an empty cursor, qualifies. Each round below ends
        // with the cursor empty again.
        if (hovered == null || !hovered.method_7681() || !screen.method_17577().method_34255().method_7960())
            return false;
        // In the player's own screen, slots outside both sections are left to the game; these are
        // non-player slots and those of index 36 and up.
        int section = sectionOf(screen, hovered);
        if (section < 0)
            return false;
        List<class_1735> others = new ArrayList<>();
        // 1 - section picks the opposite section: a hovered hotbar slot (0) searches the main
        // inventory slots (1), and the reverse.
        for (class_1735 slot : screen.method_17577().field_7761)
            if (sectionOf(screen, slot) == 1 - section)
                others.add(slot);
        if (config.wheelSearchOrder == WheelSearchOrder.LAST_TO_FIRST)
            Collections.reverse(others);

        // With vertical -1 and NORMAL both sides are true, so the hovered stack pushes items out;
        // INVERTED turns the same scroll into a pull.
        boolean push = (vertical < 0) == (config.wheelScrollDirection == WheelScrollDirection.NORMAL);
        // PROPORTIONAL rounds the scroll size: vertical 2.6 moves up to 3 items, and 0.3 still
        // moves one.
        int amount = config.scrollItemScaling == ScrollItemScaling.ALWAYS_ONE ? 1 : Math.max(1, (int) Math.round(Math.abs(vertical)));
        // Taking the copy before the clicks fixes the kind and its maximum, so find still knows
        // what to match after the hovered slot empties.
        class_1799 kind = hovered.method_7677().method_7972();
        for (int i = 0; i < amount; i++) {
            class_1735 from = push ? hovered : find(others, kind, false);
            class_1735 to = push ? find(others, kind, true) : hovered;
            // The loop stops early if an end is missing, the source has run dry or the target is
            // full. Scrolling 5 notches over 2 items therefore moves two.
            if (from == null || to == null || !from.method_7681() || to.method_7677().method_7947() >= kind.method_7914())
                break;
            // Kaynağı al, hedefe bir tane bırak, kalanı geri koy
            click(accessor, from, 0, class_1713.field_7790);
            click(accessor, to, 1, class_1713.field_7790);
            click(accessor, from, 0, class_1713.field_7790);
        }
        // Returns true even when nothing moved, so a qualifying wheel event over a slot never
        // reaches the screen.
        return true;
    }

    /**
     * 0 or 1 for the two sections the wheel moves between (hotbar and main inventory in the player's
     * own screen, container and player inventory elsewhere), -1 for slots it leaves alone.
     */
    private static int sectionOf(class_465<?> screen, class_1735 slot) {
        // In any other container screen, slots backed by a player inventory form section 1 and the
        // container's own slots form section 0.
        boolean own = slot.field_7871 instanceof class_1661;
        if (!(screen instanceof class_490))
            return own ? 1 : 0;
        int index = slot.method_34266();
        // In the player's own screen, index 4 gives 0, index 20 gives 1, and index 38 or a
        // non-player slot gives -1.
        return !own || index >= 36 ? -1 : index < 9 ? 0 : 1;
    }

    /** A slot holding the same item (with room, for a target) first; for a target, else an empty one. */
    private static class_1735 find(List<class_1735> slots, class_1799 kind, boolean target) {
        // A matching stack is tried first, so items pile onto existing stacks before an empty slot
        // is used. Ties go to the first in the order set by wheelSearchOrder.
        for (class_1735 slot : slots) {
            class_1799 stack = slot.method_7677();
            if (!stack.method_7960() && class_1799.method_31577(stack, kind) && (!target || stack.method_7947() < stack.method_7914()))
                return slot;
        }
        // The empty-slot fallback is only for targets; a source must already hold the kind.
        if (target)
            for (class_1735 slot : slots)
                if (!slot.method_7681())
                    return slot;
        return null;
    }

    private static void click(MouseTweaksAccessor accessor, class_1735 slot, int button, class_1713 action) {
        // Passes the slot, its field_7874 value, the button and the action to the screen's own
        // click method.
        accessor.mousetweaks$onMouseClick(slot, slot.field_7874, button, action);
    }
}
