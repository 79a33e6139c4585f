/*
 * Drives the mod's client input (the held breaker key, shift-scroll and the inventory sort button)
 * and checks the world, the shape and the inventory that result. The breaker is not switched on by
 * command here, so any extra blocks broken come from holding the key.
 */
package com.lorvivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvivex.config.BreakerShape;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NetworkingTest {

    @BeforeEach
    void fresh() {
        Game.fresh();
    }

    @Test
    void breakerKeyTurnsTheBreakerOnWhileHeld() {
        Game.shape(BreakerShape.CONNECTED);
        Game.run("fill 100 64 0 102 66 2 stone", "fill 110 64 0 112 66 2 stone",
                "give 0 diamond_pickaxe", "select 0", "key G down", "tick", "break 101 65 1");
        // An empty listing means all 27 blocks of the cube are gone.
        assertEquals(List.of(), Game.show("100 64 0 102 66 2"));
        Game.run("key G up", "tick", "break 111 65 1");
        // After the key is released, only the clicked block breaks and 26 remain.
        assertEquals(26, Game.show("110 64 0 112 66 2").size());
    }

    @Test
    void shiftScrollSendsTheShapeToTheServer() {
        Game.shape(BreakerShape.CONNECTED);
        List<String> out = Game.run("key SHIFT down", "scroll 1", "key SHIFT up");
        assertEquals(List.of("action bar: §e[QoL] Mod: §6Tunnel"), out);
        assertEquals(List.of("§e[QoL] Mod: §6Tunnel"), Game.run("say /qol shape"));
        // From Tunnel, two steps back pass Connected and wrap around to 6×6.
        Game.run("key SHIFT down", "scroll -1", "scroll -1", "key SHIFT up");
        assertEquals(List.of("§e[QoL] Mod: §66×6"), Game.run("say /qol shape"));
    }

    @Test
    void sortButtonMergesAndOrdersTheMainInventory() {
        for (int slot = 0; slot < 36; slot++) Game.run("give " + slot + " air 0");
        Game.run("give 3 dirt 5", "give 9 dirt 40", "give 12 stone 10", "give 20 dirt 40", "give 30 stone 60",
                "give 35 oak_log 1", "open inventory");
        // The S button sits 176 right of and 12 below the background origin (125, 37), 16 by 16.
        Game.run("click 309 57", "close");
        List<String> inv = Game.run("inv");
        // Hotbar slot 3 is left alone. From slot 9 on, 70 stone merge into 64 + 6 and 80 dirt into
        // 64 + 16. The seventh line being the selection shows that no other slot holds anything.
        assertEquals(List.of("slot 3: 5 dirt", "slot 9: 64 stone", "slot 10: 6 stone", "slot 11: 64 dirt",
                "slot 12: 16 dirt", "slot 13: 1 oak_log"), inv.subList(0, 6));
        assertTrue(inv.get(6).startsWith("selected"));
    }
}
