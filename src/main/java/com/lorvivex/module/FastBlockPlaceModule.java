/*
 * Adds continuous block placing on the client. FastBlockPlaceFeature.onClientTick is registered to
 * run at the end of every client tick, and the config screen gets an on/off toggle plus a
 * placement delay slider, both written into QolMod.CONFIG when the screen saves.
 */
package com.lorvivex.module;

import com.lorvivex.QolMod;
import com.lorvivex.features.FastBlockPlaceFeature;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;

public class FastBlockPlaceModule implements FeatureModule {

    static {
	ModuleRegistry.register(new FastBlockPlaceModule());
    }

    @Override
    public String getId() { return "fast_block_place"; }

    @Override
    public String getDisplayName() { return "Block Place"; }

    @Override
    public void onClientInit() {
	// No fastBlockPlace or delay check is made here, so the handler runs every tick regardless of
	// the settings.
	ClientTickEvents.END_CLIENT_TICK.register(FastBlockPlaceFeature::onClientTick);
    }

    @Override
    public void buildConfigEntries(ConfigCategory category, ConfigEntryBuilder builder) {
	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("Fast Block Place"), QolMod.CONFIG.fastBlockPlace)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.fastBlockPlace = v)
		.setTooltip(class_2561.method_43470("Hold right-click to place blocks continuously"))
		.build());

	category.addEntry(builder.startIntSlider(class_2561.method_43470("Place Delay"), QolMod.CONFIG.blockPlaceCooldown, 0, 5)
		.setDefaultValue(1)
		.setSaveConsumer(v -> QolMod.CONFIG.blockPlaceCooldown = v)
		.setTextGetter(v -> class_2561.method_43470(v == 0 ? "§aInstant" : v + " ticks"))
		.setTooltip(class_2561.method_43470("Ticks between placements (0 = fastest, 5 = vanilla)"))
		.build());
    }
}
