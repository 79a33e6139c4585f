/*
 * Wires the auto tool swap feature into two server hooks. Each BlockBreakEvent passes its player
 * to AutoToolSwapFeature.onBlockBreak, and after every server tick each entry of
 * server.method_3760().method_14571() goes through cacheAndCheck.
 */
package com.lorvivex.module;

import com.lorvivex.event.BlockBreakEvent;
import com.lorvivex.event.EventBus;
import com.lorvivex.features.AutoToolSwapFeature;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

public class AutoToolSwapModule implements FeatureModule {

    static {
	// Runs when the class is first loaded, which ModuleRegistry triggers by name from its class
	// list.
	ModuleRegistry.register(new AutoToolSwapModule());
    }

    @Override
    public String getId() { return "auto_tool_swap"; }

    @Override
    public String getDisplayName() { return "Auto Tool Swap"; }

    @Override
    public void onServerInit() {
	// Subscribe to block break events
	EventBus.subscribe(BlockBreakEvent.class, event -> AutoToolSwapFeature.onBlockBreak(event.player()));

	// Check every online player at the end of each server tick
	ServerTickEvents.END_SERVER_TICK.register(server -> {
	    for (class_3222 player : server.method_3760().method_14571()) {
		AutoToolSwapFeature.cacheAndCheck(player);
	    }
	});
    }
}
