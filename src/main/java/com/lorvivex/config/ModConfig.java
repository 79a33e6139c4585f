/*
 * Keeps every module setting as a public field with its default, read from and written to a
 * pretty-printed JSON file in the Fabric config directory through Gson. load parses the file; on a
 * version mismatch it stamps the current version and rewrites the file, and if the file is
 * missing, empty or unreadable it saves and returns a fresh default instance. save creates the
 * parent directories and overwrites the whole file with the current field values. Since the class
 * has a no-argument constructor, Gson starts from these initialisers, so keys absent from the JSON
 * keep their defaults.
 */
package com.lorvivex.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.lorvivex.QolMod;
import com.lorvivex.mousetweaks.ScrollItemScaling;
import com.lorvivex.mousetweaks.WheelScrollDirection;
import com.lorvivex.mousetweaks.WheelSearchOrder;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/** Main config — per-module settings, stored as JSON in the config directory. */
public class ModConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("tahirs-qol-mod.json");

    /**
     * A file with a different configVersion is not migrated: its values are kept as parsed by
     * field name, and only the number is updated and re-saved.
     */
    private static final int CONFIG_VERSION = 3;

    // ── Versioning ────────────────────────────────────────────────────────────
    public int configVersion = CONFIG_VERSION;

    // ── Quality of Life Module ────────────────────────────────────────────────
    public boolean doubleDoors       = true;
    public boolean rightClickHarvest = true;
    public boolean multiBreaker      = true;
    public boolean fastLeafDecay     = true;

    public BreakerShape defaultShape      = BreakerShape.CONNECTED;
    public int          breakerMaxBlocks  = 64;
    public int          breakerDigDepth   = 64;
    public boolean      showBreakerPreview        = true;
    public boolean      requireCorrectToolEnabled = false;

    // ── Tool Breaking Prevention ──────────────────────────────────────────────
    public boolean preventToolBreaking   = true;
    public boolean matchDeepslateOreVariants = true;
    public boolean distinguishGrownCrops = true;

    // ── Harvesting Tweaks ─────────────────────────────────────────────────────
    public double harvestTimePerBlockModifier = 2.0;
    public double foodExhaustion        = 0.0;

    // ── Fast Block Placing ────────────────────────────────────────────────────
    /** Hold right-click to continuously place blocks. */
    public boolean fastBlockPlace  = true;
    /** Ticks skipped between consecutive placements. */
    public int     blockPlaceCooldown = 1;

    // ── Mouse Tweaks ──────────────────────────────────────────────────────────
    public boolean mouseTweaksEnabled = true;
    public boolean rmbTweak              = true;
    public boolean lmbTweakWithItem      = true;
    public boolean lmbTweakWithoutItem   = true;
    public boolean wheelTweak            = true;
    public WheelSearchOrder     wheelSearchOrder      = WheelSearchOrder.LAST_TO_FIRST;
    public WheelScrollDirection wheelScrollDirection  = WheelScrollDirection.NORMAL;
    public ScrollItemScaling    scrollItemScaling     = ScrollItemScaling.PROPORTIONAL;

    // ── Factory ───────────────────────────────────────────────────────────────

    public static ModConfig load() {
        if (CONFIG_PATH.toFile().exists()) {
            try (FileReader reader = new FileReader(CONFIG_PATH.toFile())) {
                // Gson returns null for an empty file, which falls through to the defaults below
                // instead of returning null.
                ModConfig config = GSON.fromJson(reader, ModConfig.class);
                if (config != null) {
                    // Example: a file holding configVersion 2 is set to 3, written back, and
                    // returned with all its other values unchanged.
                    if (config.configVersion != CONFIG_VERSION) {
                        config.configVersion = CONFIG_VERSION;
                        // save handles its own IOException, so a failed rewrite still returns the
                        // loaded config.
                        config.save();
                    }
                    return config;
                }
            } catch (IOException | JsonParseException e) {
                QolMod.LOGGER.error("Config yüklenemedi, varsayılan kullanılıyor", e);
            }
        }
        // Reached when the file is missing, empty, or failed to read or parse. The defaults are
        // written out at once, replacing whatever was there.
        ModConfig config = new ModConfig();
        config.save();
        return config;
    }

    public void save() {
        try {
            // Creating the directory first lets the first save succeed when the config directory
            // does not exist yet; if this fails, the FileWriter below throws and is logged.
            CONFIG_PATH.getParent().toFile().mkdirs();
            try (FileWriter writer = new FileWriter(CONFIG_PATH.toFile())) {
                // Only instance fields are written; the static GSON, CONFIG_PATH and
                // CONFIG_VERSION are skipped by Gson, and enum fields are stored by constant name.
                GSON.toJson(this, writer);
            }
        } catch (IOException e) {
            // The error is only logged; the in-memory settings stay as they are, so the session
            // keeps running on unsaved values.
            QolMod.LOGGER.error("Config kaydedilemedi", e);
        }
    }
}
