/*
 * Plays scripted scenarios through Game's console and checks the blocks, drops, sounds, inventory
 * and config file that result. Each test starts from Game.fresh with an empty selected slot 0.
 * Several tests change QolMod.CONFIG fields directly, and fresh replaces those before the next
 * test.
 */
package com.lorvivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.lorvivex.config.BreakerShape;
import com.lorvivex.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FeaturesTest {

    @BeforeEach
    void fresh() {
        Game.fresh();
        // Clears and selects slot 0 so every test begins with an empty hand.
        Game.run("give 0 air", "select 0");
    }

    @Test
    void rightClickHarvest() {
        Game.run("set 600 64 0 wheat[age=7]", "set 601 64 0 wheat[age=3]");
        // A mature crop drops one wheat and one seed and is reset to age 0, with the use line
        // coming last.
        assertEquals(List.of("drop 1 wheat at 600 64 0", "drop 1 wheat_seeds at 600 64 0", "use: field_5811"),
                Game.run("use 600 64 0"));
        // An unripe crop gives only the use line and keeps its age.
        assertEquals(List.of("use: field_5811"), Game.run("use 601 64 0"));
        assertEquals(List.of("600 64 0 wheat[age=0]", "601 64 0 wheat[age=3]"), Game.show("600 64 0 601 64 0"));

        Game.run("set 600 64 0 wheat[age=7]", "key SHIFT down");
        // With Shift held the ripe crop is not harvested, and with the option off it is not
        // harvested either.
        assertEquals(List.of("use: field_5811"), Game.run("use 600 64 0"));
        Game.run("key SHIFT up");
        QolMod.CONFIG.rightClickHarvest = false;
        assertEquals(List.of("use: field_5811"), Game.run("use 600 64 0"));

        QolMod.CONFIG.rightClickHarvest = true;
        Game.shape(BreakerShape.SIZE_3x3);
        // A 5 by 5 ripe field and a 3x3 shape centred on 601 64 1 harvest the nine blocks from 600
        // to 602, leaving the other 16 ripe.
        Game.run("fill 599 64 -1 603 64 3 wheat[age=7]", "say /qol breaker on", "use 601 64 1");
        assertEquals(16, Game.show("599 64 -1 603 64 3").stream().filter(s -> s.endsWith("[age=7]")).count());
        assertEquals(9, Game.show("600 64 0 602 64 2").stream().filter(s -> s.endsWith("[age=0]")).count());
    }

    @Test
    void doubleDoorsOpenAndCloseTogetherOnlyWithTheSameKind() {
        Game.run("set 700 64 0 oak_door[half=lower]", "set 700 65 0 oak_door[half=upper]",
                "set 701 64 0 oak_door[half=lower]", "set 701 65 0 oak_door[half=upper]", "use 700 64 0");
        // Using one lower half opens all four halves of the pair; using the other door's upper
        // half then closes them together.
        assertEquals(4, Game.show("700 64 0 701 65 0").stream().filter(s -> s.endsWith("open=true]")).count());
        Game.run("use 701 65 0");
        assertEquals(4, Game.show("700 64 0 701 65 0").stream().filter(s -> s.endsWith("open=false]")).count());

        Game.run("set 710 64 0 oak_door[half=lower]", "set 710 65 0 oak_door[half=upper]",
                "set 711 64 0 birch_door[half=lower]", "set 711 65 0 birch_door[half=upper]", "use 710 64 0");
        // A birch door next to an oak one stays closed, so pairing needs the same block.
        assertEquals(List.of("710 64 0 oak_door[half=lower,open=true]", "710 65 0 oak_door[half=upper,open=true]",
                "711 64 0 birch_door[half=lower,open=false]", "711 65 0 birch_door[half=upper,open=false]"),
                Game.show("710 64 0 711 65 0"));
    }

    @Test
    void leavesDecayFastOnlyAroundABrokenLog() {
        // Sets up two sites: leaves around a log at 800 70 0 and leaves around a stone at 823 69
        // 0. Both are broken, then 121 ticks pass.
        Game.run("fill 795 66 -3 805 74 3 oak_leaves[distance=3]", "set 800 70 0 oak_log",
                "set 801 70 0 oak_leaves[distance=1]", "set 807 70 0 oak_leaves[distance=3]",
                "fill 820 66 -3 826 72 3 oak_leaves[distance=3]", "set 823 69 0 stone");
        Game.run("break 800 70 0", "break 823 69 0", "tick 121");
        // Around the log every distance-3 leaf in the box has decayed. Only the distance-1 leaf
        // next to it and the one at 807, outside the fill, remain.
        assertEquals(List.of("801 70 0 oak_leaves[distance=1]", "807 70 0 oak_leaves[distance=3]"),
                Game.show("795 66 -3 807 74 3"));
        // Around the stone all 343 positions of the 7-cube remain leaves except the stone's own,
        // so breaking a non-log block starts no fast decay.
        assertEquals(7 * 7 * 7 - 1, Game.show("820 66 -3 826 72 3").size());
    }

    @Test
    void autoToolSwapPutsTheFastestPickaxeInHand() {
        Game.run("give 0 iron_pickaxe 1 249", "give 5 stone_pickaxe", "give 12 diamond_pickaxe", "give 7 iron_shovel",
                "set 850 64 0 stone", "tick");
        // The iron pickaxe in hand breaks on this use. On the next tick the diamond pickaxe from
        // slot 12 is placed in slot 0, and the stone pickaxe stays at 5.
        assertTrue(Game.run("break 850 64 0").contains("iron_pickaxe breaks"));
        List<String> inv = Game.run("tick", "inv");
        assertTrue(inv.contains("slot 0: 1 diamond_pickaxe"));
        assertTrue(inv.contains("slot 5: 1 stone_pickaxe"));
        assertTrue(inv.stream().noneMatch(s -> s.startsWith("slot 12:")));
    }

    @Test
    void durabilityWarningSoundsOnceWhenFewUsesAreLeft() {
        Game.run("give 0 iron_pickaxe 1 247");
        // The warning sounds on the first tick and not again on the next. Giving the pickaxe with
        // 240 afterwards stays silent.
        assertEquals(List.of("sound durability_warning"), Game.run("tick"));
        assertEquals(List.of(), Game.run("tick"));
        Game.run("give 0 iron_pickaxe 1 240");
        assertEquals(List.of(), Game.run("tick"));
    }

    /**
     * Holds use for 6 ticks while looking at the top of 900 64 0, then counts the non-air blocks
     * stacked above it.
     */
    private static int placed(int cooldown) {
        QolMod.CONFIG.blockPlaceCooldown = cooldown;
        Game.run("fill 900 64 0 900 80 0 air", "set 900 64 0 stone", "give 0 stone 64", "look 900 64 0 up north",
                "key USE down", "tick 6", "key USE up");
        return Game.show("900 65 0 900 80 0").size();
    }

    @Test
    void fastBlockPlaceFollowsThePlaceDelay() {
        // A delay of 1 places 3 blocks in 6 ticks and a delay of 0 places 6. With fastBlockPlace
        // off, none are placed in that window.
        assertEquals(3, placed(1));
        assertEquals(6, placed(0));
        QolMod.CONFIG.fastBlockPlace = false;
        assertEquals(0, placed(0));
    }

    @Test
    void configScreenSavesAndTheBreakerUsesIt() throws Exception {
        List<String> screen = Game.run("config");
        assertTrue(screen.contains("[Multi-Breaker]"));
        assertTrue(screen.contains("  Max Blocks = 64 (default 64)"));
        // Setting Max Blocks on the screen and saving writes breakerMaxBlocks 20 to the config
        // file.
        Game.run("config set \"Max Blocks\" 20", "config save", "close");
        Path file = Path.of("config/tahirs-qol-mod.json");
        assertEquals(20, JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("breakerMaxBlocks").getAsInt());

        Game.shape(BreakerShape.CONNECTED);
        Game.run("give 0 diamond_pickaxe", "fill 950 60 0 959 69 9 stone", "say /qol breaker on", "break 955 65 5");
        // A 10-cube of 1000 stone broken with CONNECTED and a limit of 20 loses exactly 20 blocks.
        assertEquals(1000 - 20, Game.show("950 60 0 959 69 9").size());

        // A version 2 file loads with its value 33 kept and is written back as version 3 with the
        // same value.
        Files.writeString(file, "{\"configVersion\": 2, \"breakerMaxBlocks\": 33}");
        ModConfig loaded = ModConfig.load();
        assertEquals(33, loaded.breakerMaxBlocks);
        var json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        assertEquals(3, json.get("configVersion").getAsInt());
        assertEquals(33, json.get("breakerMaxBlocks").getAsInt());
        // Saves the defaults so later runs read a fresh file.
        new ModConfig().save();
    }
}
