/*
 * Server-side entry point that loads the config, registers networking and modules, forwards
 * block-break and block-use callbacks to EventBus as BlockBreakEvent and RightClickEvent, and
 * builds the /qol command tree. Per-player breaker state lives in two static UUID-keyed maps. A
 * player missing from either map gets a default: false for the toggle and CONFIG.defaultShape for
 * the shape. The commands and the static helpers at the bottom read and write these maps, and the
 * helpers rely on CONFIG being assigned in onInitialize before any of them run.
 */
package com.lorvivex;

import com.lorvivex.config.BreakerShape;
import com.lorvivex.config.ModConfig;
import com.lorvivex.event.BlockBreakEvent;
import com.lorvivex.event.EventBus;
import com.lorvivex.event.RightClickEvent;
import com.lorvivex.module.ModuleRegistry;
import com.lorvivex.network.ModNetworking;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QolMod implements ModInitializer {
    public static final String MOD_ID = "qolmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Assigned once in onInitialize; getPlayerShape and the config command dereference it, so
     * neither may run before initialisation.
     */
    public static ModConfig CONFIG;

    /**
     * An absent entry means off; see isBreakerActive.
     */
    public static final Map<UUID, Boolean> BREAKER_TOGGLES = new HashMap<>();
    public static final Map<UUID, BreakerShape> PLAYER_SHAPES = new HashMap<>();

    @Override
    public void onInitialize() {
        // Loaded before any handler or command is registered, so every lambda below runs with
        // CONFIG already set.
        CONFIG = ModConfig.load();

        ModNetworking.register();

        ModuleRegistry.initAll();

        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // When world.field_9236 is true nothing is published; the class_3218 cast below
            // depends on the world having passed this check.
            if (world.field_9236)
                return;
            // A player that is not a class_3222 is dropped without publishing anything.
            if (player instanceof class_3222 serverPlayer) {
                EventBus.publish(new BlockBreakEvent((class_3218) world, pos, state, blockEntity, serverPlayer));
            }
        });

        // hand is forwarded unfiltered, so RightClickEvent subscribers see it and must decide per
        // hand.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.field_9236)
                return class_1269.field_5811;
            if (player == null)
                return class_1269.field_5811;
            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);
            EventBus.publish(new RightClickEvent(world, pos, state, player, hand));
            // All three paths return class_1269.field_5811, so the callback's result never depends
            // on what subscribers do with the event.
            return class_1269.field_5811;
        });

        CommandRegistrationCallback.EVENT
                .register((dispatcher, registryAccess, environment) -> {
                    // Brigadier tree with the commands qol breaker on|off|toggle, qol shape and
                    // qol config, plus a bare qol that prints usage; every branch reports 1.
                    dispatcher.register(class_2170.method_9247("qol")
                            .then(class_2170.method_9247("breaker")
                                    .then(class_2170.method_9247("on").executes(ctx -> {
                                        // When method_44023 returns null the command changes
                                        // nothing but still returns 1.
                                        class_3222 p = ctx.getSource().method_44023();
                                        if (p != null)
                                            setBreakerActive(p, true);
                                        return 1;
                                    }))
                                    .then(class_2170.method_9247("off").executes(ctx -> {
                                        class_3222 p = ctx.getSource().method_44023();
                                        if (p != null)
                                            setBreakerActive(p, false);
                                        return 1;
                                    }))
                                    .then(class_2170.method_9247("toggle").executes(ctx -> {
                                        class_3222 p = ctx.getSource().method_44023();
                                        if (p != null)
                                            toggleBreaker(p);
                                        return 1;
                                    })))
                            .then(class_2170.method_9247("shape").executes(ctx -> {
                                class_3222 p = ctx.getSource().method_44023();
                                if (p != null) {
                                    // Reports the server-side value, which is either the player's
                                    // PLAYER_SHAPES entry or CONFIG.defaultShape, not the client's
                                    // shape cycler.
                                    BreakerShape s = getPlayerShape(p);
                                    ctx.getSource().method_9226(
                                            () -> class_2561.method_43470("§e[QoL] Mod: §6" + s.displayName), false);
                                }
                                return 1;
                            }))
                            .then(class_2170.method_9247("config").executes(ctx -> {
                                // Each line shows the flag's current in-memory value, picking the
                                // first colored label when it is true and the second when it is
                                // false.
                                ctx.getSource().method_9226(() -> class_2561.method_43470("§6=== Deniz's QoL Mod Ayarları ==="), false);
                                ctx.getSource().method_9226(() -> class_2561.method_43470(
                                        "§7Double Doors: " + (CONFIG.doubleDoors ? "§aAÇIK" : "§cKAPALI")), false);
                                ctx.getSource().method_9226(() -> class_2561.method_43470(
                                        "§7Harvest: " + (CONFIG.rightClickHarvest ? "§aAÇIK" : "§cKAPALI")), false);
                                ctx.getSource().method_9226(() -> class_2561.method_43470(
                                        "§7Multi-Breaker: " + (CONFIG.multiBreaker ? "§aAÇIK" : "§cKAPALI")), false);
                                ctx.getSource().method_9226(() -> class_2561.method_43470(
                                        "§7Fast Leaf Decay: " + (CONFIG.fastLeafDecay ? "§aAÇIK" : "§cKAPALI")), false);
                                return 1;
                            }))
                            .executes(ctx -> {
                                ctx.getSource().method_9226(() -> class_2561.method_43470("§6Deniz's QoL Mod v5"), false);
                                ctx.getSource().method_9226(() -> class_2561.method_43470("§7/qol breaker on/off/toggle"), false);
                                ctx.getSource().method_9226(() -> class_2561.method_43470("§7/qol shape"), false);
                                ctx.getSource().method_9226(() -> class_2561.method_43470("§7/qol config"), false);
                                ctx.getSource().method_9226(
                                        () -> class_2561.method_43470("§7§oC: Zoom | G+sol: Multi-Breaker | Shift+Scroll: Mod"),
                                        false);
                                return 1;
                            }));
                });

        LOGGER.info("Deniz's QoL Mod yüklendi!");
    }

    public static boolean isBreakerActive(class_3222 player) {
        // A player who has never been set reads as false.
        return BREAKER_TOGGLES.getOrDefault(player.method_5667(), false);
    }

    public static void setBreakerActive(class_3222 player, boolean active) {
        // Overwrites any earlier entry; entries are kept per UUID and nothing here removes them.
        BREAKER_TOGGLES.put(player.method_5667(), active);
    }

    public static void toggleBreaker(class_3222 player) {
        // Example: with no entry, isBreakerActive gives false, so true is stored; a second call
        // then stores false.
        setBreakerActive(player, !isBreakerActive(player));
    }

    public static BreakerShape getPlayerShape(class_3222 player) {
        // The default is read from CONFIG on each call, so replacing CONFIG changes the shape of
        // every player without an entry.
        return PLAYER_SHAPES.getOrDefault(player.method_5667(), CONFIG.defaultShape);
    }
}
