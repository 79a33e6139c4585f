/*
 * A test helper that boots the game once when the class loads, then feeds it text commands through
 * Main.exec and gathers every output line. Tests build on run, show and shape, and fresh resets
 * the config and input state between them.
 */
package com.lorvivex;

import com.lorvivex.config.BreakerShape;
import com.lorvivex.config.ModConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

/** Drives the stand-in game's console, as a player at the keyboard would. */
final class Game {

    static {
        // As a static initializer, this start runs once per JVM, before any command.
        Main.start();
    }

    /** Default settings, keys up, no screen, breaker off. */
    static void fresh() {
        QolMod.CONFIG = new ModConfig();
        // Releases every key the tests press, closes any screen and turns the breaker off, so an
        // earlier test's state does not carry over.
        run("key G up", "key C up", "key SHIFT up", "key USE up", "close", "tick", "say /qol breaker off");
    }

    static List<String> run(String... commands) {
        List<String> out = new ArrayList<>();
        for (String command : commands) out.addAll(Main.exec(command));
        return out;
    }

    /** The non-air blocks of a box, as `show` lists them. */
    static List<String> show(String box) {
        return run("show " + box);
    }

    /** Turns the wheel with Shift held until the client's shape is the one asked for. */
    static void shape(BreakerShape shape) {
        run("key SHIFT down");
        while (QolModClient.shapeCycler.getCurrentItem() != shape) run("scroll 1");
        run("key SHIFT up");
    }

    static boolean air(int x, int y, int z) {
        return MinecraftServer.getInstance().world.method_8320(new class_2338(x, y, z)).method_26215();
    }

    static int damage(int slot) {
        return MinecraftServer.getInstance().player.method_31548().field_7547.get(slot).method_7919();
    }
}
