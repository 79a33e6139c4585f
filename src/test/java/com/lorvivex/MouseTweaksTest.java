/*
 * Each test opens the player's inventory with every slot and the cursor empty, then clicks, moves
 * and releases at positions computed by at. Results are read as strings: slots from the server
 * player, the cursor from the client player.
 */
package com.lorvivex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorvivex.mousetweaks.WheelScrollDirection;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MouseTweaksTest {

    @BeforeEach
    void fresh() {
        Game.fresh();
        // Empties all 36 player slots and the cursor so every count starts from zero.
        for (int slot = 0; slot < 36; slot++) Game.run("give " + slot + " air");
        class_310.method_1551().field_1724.field_7498.method_34254(class_1799.field_8037);
        Game.run("open inventory");
    }

    /** Screen coordinates of an inventory slot's centre (0-8 hotbar, 9-35 main). */
    private static String at(int slot) {
        // Slot 2 gives 177 187; slot 20 is column 2, row 1 of the main grid, giving 177 147.
        return slot < 9 ? (141 + 18 * slot) + " 187" : (141 + 18 * ((slot - 9) % 9)) + " " + (129 + 18 * ((slot - 9) / 9));
    }

    private static String stack(int slot) {
        return MinecraftServer.getInstance().player.method_31548().field_7547.get(slot).toString();
    }

    private static String cursor() {
        return class_310.method_1551().field_1724.field_7498.method_34255().toString();
    }

    /** Picks up the whole stack of a slot onto the empty cursor. */
    private static void pickUp(int slot) {
        // A left click and release with an empty cursor picks up the whole stack.
        Game.run("click " + at(slot), "release " + at(slot));
    }

    @Test
    void rightDragDropsOneItemIntoEachSlotPassed() {
        Game.run("give 9 stone 10");
        pickUp(9);
        // Right-pressing on slot 10 with 10 stone on the cursor, then passing over 11 to 13,
        // leaves one stone in each of the four slots.
        Game.run("click " + at(10) + " 1", "move " + at(11), "move " + at(12), "move " + at(13), "release " + at(13) + " 1");
        assertEquals(List.of("1 stone", "1 stone", "1 stone", "1 stone"), List.of(stack(10), stack(11), stack(12), stack(13)));
        assertEquals("6 stone", cursor());
    }

    @Test
    void leftDragWithAnItemGathersTheSameItem() {
        // Slot 9's 6 stone go onto the cursor. Dragging over three single stones gathers them into
        // a cursor of 9, and the dirt slot is skipped as a different item.
        Game.run("give 9 stone 6", "give 20 stone", "give 21 stone", "give 22 stone", "give 23 dirt");
        pickUp(9);
        Game.run("click " + at(20), "move " + at(21), "move " + at(22), "move " + at(23), "release " + at(23));
        assertEquals("9 stone", cursor());
        assertEquals(List.of("empty", "empty", "empty", "1 dirt"), List.of(stack(20), stack(21), stack(22), stack(23)));
    }

    @Test
    void shiftLeftDragWithAnEmptyHandMovesEachSlotAcross() {
        // Shift-dragging with an empty cursor over stacks of 5 and 7 dirt sends both into hotbar
        // slot 0 as one stack of 12.
        Game.run("give 24 dirt 5", "give 25 dirt 7", "key SHIFT down", "click " + at(24), "move " + at(25),
                "release " + at(25), "key SHIFT up");
        assertEquals(List.of("empty", "empty", "12 dirt"), List.of(stack(24), stack(25), stack(0)));
    }

    @Test
    void wheelMovesItemsBetweenHotbarAndMainInventory() {
        // Hovering hotbar slot 2 and scrolling down pushes one stone into main slot 35.
        Game.run("give 2 stone 5", "move " + at(2), "scroll -1");
        assertEquals(List.of("4 stone", "1 stone"), List.of(stack(2), stack(35)));
        // Scrolling up pulls that stone back into slot 2 and empties slot 35.
        Game.run("scroll 1");
        assertEquals(List.of("5 stone", "empty"), List.of(stack(2), stack(35)));

        QolMod.CONFIG.wheelScrollDirection = WheelScrollDirection.INVERTED;
        // With INVERTED, the same upward scroll pushes instead.
        Game.run("scroll 1");
        assertEquals(List.of("4 stone", "1 stone"), List.of(stack(2), stack(35)));
    }

    @Test
    void masterSwitchOffLeavesTheGameAlone() {
        QolMod.CONFIG.mouseTweaksEnabled = false;
        Game.run("give 2 stone 5", "move " + at(2), "scroll -1");
        // With the master switch off, the wheel moves nothing.
        assertEquals(List.of("5 stone", "empty"), List.of(stack(2), stack(35)));
        Game.run("give 9 stone 10");
        pickUp(9);
        Game.run("click " + at(10) + " 1", "move " + at(11), "move " + at(12), "release " + at(12) + " 1");
        // Only slot 12, where the release happened, gets one stone, and 9 stay on the cursor.
        assertEquals(List.of("empty", "empty", "1 stone"), List.of(stack(10), stack(11), stack(12)));
        assertEquals("9 stone", cursor());
    }
}
