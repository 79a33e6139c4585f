/*
 * Client-only module: at the end of every client tick it passes client.field_1724 to
 * DurabilityWarningFeature.checkDurability, and it adds no server hooks or config entries.
 */
package com.lorvivex.module;

import com.lorvivex.features.DurabilityWarningFeature;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class DurabilityWarningModule implements FeatureModule {

    static {
	ModuleRegistry.register(new DurabilityWarningModule());
    }

    @Override
    public String getId() { return "durability_warning"; }

    @Override
    public String getDisplayName() { return "Durability Warning"; }

    @Override
    public void onClientInit() {
	ClientTickEvents.END_CLIENT_TICK.register(client -> {
	    // Called every tick with no config check at this level.
	    DurabilityWarningFeature.checkDurability(client.field_1724);
	});
    }
}
