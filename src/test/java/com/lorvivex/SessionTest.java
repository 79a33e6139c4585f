/*
 * Checks start-up and the /qol command tree. The first test proves the mixins were applied through
 * the instanceof check on a new class_490 and reads the default config file written at start-up.
 * It then corrupts that file to check that loading falls back to the defaults and rewrites the
 * file.
 */
package com.lorvivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvivex.mixin.ScreenAccessor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_490;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class SessionTest {

    @Test
    void startsThroughTheEntrypointsWithMixinsAndWritesTheDefaultConfig() throws Exception {
        Game.run("tick");
        assertTrue(new class_490(class_310.method_1551().field_1724) instanceof ScreenAccessor);
        JsonObject json = JsonParser.parseString(Files.readString(Path.of("config/tahirs-qol-mod.json"))).getAsJsonObject();
        assertEquals(3, json.get("configVersion").getAsInt());
        assertEquals(64, json.get("breakerMaxBlocks").getAsInt());
        assertEquals("CONNECTED", json.get("defaultShape").getAsString());

        // This truncated JSON cannot be parsed, so load gives the default cap of 64 and writes a
        // valid file back.
        Files.writeString(Path.of("config/tahirs-qol-mod.json"), "{\"multiBreaker\": tru");
        assertEquals(64, com.lorvivex.config.ModConfig.load().breakerMaxBlocks);
        assertTrue(Files.readString(Path.of("config/tahirs-qol-mod.json")).contains("\"multiBreaker\": true"));
    }

    @Test
    void qolCommands() {
        List<String> help = Game.run("say /qol");
        assertEquals(5, help.size());
        assertEquals("§6Deniz's QoL Mod v5", help.get(0));
        List<String> flags = Game.run("say /qol config");
        assertEquals(5, flags.size());
        assertTrue(flags.get(1).startsWith("§7Double Doors: "));
        // An unknown subcommand gives the dispatcher's error message as the first output line.
        assertTrue(Game.run("say /qol nothing").get(0).startsWith("Unknown or incomplete command"));
    }
}
