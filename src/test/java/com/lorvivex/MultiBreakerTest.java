/*
 * Checks which blocks the multi-block breaker removes for each shape and config setting, in a game
 * session driven by text commands. Each test starts with an iron pickaxe selected and the breaker
 * switched on by chat command. Helpers refill a fixed stone region, apply extra block edits, break
 * one block by its coordinates and read the world back. Changes to QolMod.CONFIG stay in force for
 * the later steps of the same test.
 */
package com.lorvivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvivex.config.BreakerShape;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MultiBreakerTest {

    @BeforeEach
    void fresh() {
        Game.fresh();
        Game.run("give 0 iron_pickaxe", "select 0", "look 0 0 0 up north", "say /qol breaker on");
    }

    /**
     * Fills a 5×5×5 stone cube with a four-ore chain in its middle: the two iron ores touch
     * vertically, and each deepslate ore touches one of them.
     */
    private static void vein() {
        Game.run("fill 200 64 0 204 68 4 stone", "set 202 66 2 iron_ore", "set 202 67 2 iron_ore",
                "set 203 67 2 deepslate_iron_ore", "set 201 66 2 deepslate_iron_ore");
    }

    @Test
    void connectedTakesTheOreOfBothKindsAndWearsTheToolPerBlock() {
        Game.shape(BreakerShape.CONNECTED);
        vein();
        Game.run("break 202 66 2");
        // The 125 blocks of the cube less the 4 ores leaves 121, and each ore costs one point of
        // wear, which gives the damage of 4.
        assertEquals(121, Game.show("200 64 0 204 68 4").size());
        assertTrue(Game.show("200 64 0 204 68 4").stream().allMatch(line -> line.endsWith(" stone")));
        assertEquals(4, Game.damage(0));

        // Without deepslate matching only the two iron ores go, even though the deepslate ores
        // touch them.
        QolMod.CONFIG.matchDeepslateOreVariants = false;
        vein();
        Game.run("break 202 66 2");
        assertEquals(List.of("201 66 2 deepslate_iron_ore", "203 67 2 deepslate_iron_ore"),
                Game.show("200 64 0 204 68 4").stream().filter(line -> !line.endsWith(" stone")).toList());
    }

    /** The positions of the slice x = 301 that are air after breaking (301, 65, 0). */
    private static Set<String> walk(BreakerShape shape, String... extra) {
        Game.shape(shape);
        Game.run("fill 301 56 -8 301 74 0 stone");
        Game.run(extra);
        Game.run("break 301 65 0");
        Set<String> air = new HashSet<>();
        for (int y = 56; y <= 74; y++)
            for (int z = -8; z <= 0; z++)
                if (Game.air(301, y, z)) air.add(y + " " + z);
        return air;
    }

    /**
     * Step i lies at z = -i, with its floor at 65 + i·rise and height + 1 blocks tall; steps(3, 1,
     * 2) gives y 65–67 at z 0, 66–68 at z -1 and 67–69 at z -2.
     */
    private static Set<String> steps(int count, int rise, int height) {
        Set<String> expected = new HashSet<>();
        for (int i = 0; i < count; i++)
            for (int h = 0; h <= height; h++) expected.add((65 + i * rise + h) + " " + -i);
        return expected;
    }

    @Test
    void walkersDigTheirPassageAndStopAtBedrock() {
        // A two-high tunnel fills the slice from z 0 to -8, while bedrock at 65 -4 ends it after z
        // -3 and spares even the block above the bedrock.
        assertEquals(steps(9, 0, 1), walk(BreakerShape.TUNNEL));
        assertEquals(steps(4, 0, 1), walk(BreakerShape.TUNNEL, "set 301 65 -4 bedrock"));
        // A fourth up step would span y 68–70 at z -3, which holds the bedrock, so only three
        // steps are dug.
        assertEquals(steps(3, 1, 2), walk(BreakerShape.STAIRCASE_UP, "set 301 68 -3 bedrock"));
        assertEquals(steps(9, -1, 1), walk(BreakerShape.STAIRCASE_DOWN));
    }

    /** The air positions of the box around (401, 65, 0) after breaking it with the 3×3 shape. */
    private static Set<String> rectangle(String... extra) {
        Game.shape(BreakerShape.SIZE_3x3);
        Game.run("fill 399 63 -4 403 67 0 stone");
        Game.run(extra);
        Game.run("break 401 65 0");
        Set<String> air = new HashSet<>();
        for (int x = 399; x <= 403; x++)
            for (int y = 63; y <= 67; y++)
                for (int z = -4; z <= 0; z++)
                    if (Game.air(x, y, z)) air.add(x + " " + y + " " + z);
        return air;
    }

    @Test
    void rectangleDigsItsFaceToTheDigDepthSparingBedrockAndCapped() {
        // Depth 2 turns the 3×3 face around 401 65 0 into a 3×3×2 region of 18 positions.
        QolMod.CONFIG.breakerDigDepth = 2;
        Set<String> expected = new HashSet<>();
        for (int z = -1; z <= 0; z++)
            for (int x = 400; x <= 402; x++)
                for (int y = 64; y <= 66; y++) expected.add(x + " " + y + " " + z);
        assertEquals(expected, rectangle());

        Set<String> air = rectangle("set 400 64 0 bedrock");
        expected.remove("400 64 0");
        assertEquals(expected, air);

        // Under a cap of 10, eleven positions end up air, one more than the cap.
        QolMod.CONFIG.breakerMaxBlocks = 10;
        assertEquals(11, rectangle().size());
    }

    @Test
    void rulesOnToolWearCorrectToolAndExhaustion() {
        Game.shape(BreakerShape.CONNECTED);
        Game.run("give 0 iron_pickaxe 1 245", "fill 500 64 0 502 66 2 stone", "break 501 65 1");
        // Four blocks break and take the damage from 245 to 249, one point short of the iron
        // pickaxe's 250 durability; 23 of the 27 blocks remain.
        assertEquals(249, Game.damage(0));
        assertEquals(23, Game.show("500 64 0 502 66 2").size());

        QolMod.CONFIG.requireCorrectToolEnabled = true;
        Game.run("give 0 air", "fill 500 64 0 502 66 2 stone", "break 501 65 1");
        // With an empty hand and the correct tool required, only the clicked block breaks.
        assertEquals(26, Game.show("500 64 0 502 66 2").size());

        QolMod.CONFIG.foodExhaustion = 0.5;
        float before = net.minecraft.server.MinecraftServer.getInstance().player.exhaustion;
        Game.run("give 0 diamond_pickaxe", "fill 500 64 0 502 66 2 stone", "break 501 65 1");
        // The 26 blocks around the clicked one at 0.5 each give 13.0.
        assertEquals(13.0f, net.minecraft.server.MinecraftServer.getInstance().player.exhaustion - before, 1e-4);
    }
}
