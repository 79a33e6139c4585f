/*
 * Speeds leaf decay on the server. Each BlockBreakEvent is filtered by the fastLeafDecay setting
 * and then by a tag check on the broken state, and only events that pass both reach
 * FastLeafDecayFeature.onLogBroken with the world and position. A single toggle on the config
 * screen controls the setting.
 */
package com.lorvivex.module;

import com.lorvivex.QolMod;
import com.lorvivex.event.BlockBreakEvent;
import com.lorvivex.event.EventBus;
import com.lorvivex.features.FastLeafDecayFeature;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_3481;

public class FastLeafDecayModule implements FeatureModule {

	static {
	ModuleRegistry.register(new FastLeafDecayModule());
	}

	@Override
	public String getId() { return "fast_leaf_decay"; }

	@Override
	public String getDisplayName() { return "Fast Leaf Decay"; }

	@Override
	public void onServerInit() {
	EventBus.subscribe(BlockBreakEvent.class, event -> {
			// The setting is checked first and on each event, so disabling it stops the feature at
			// once and skips the state check.
			if (!QolMod.CONFIG.fastLeafDecay) return;
			if (!event.state().method_26164(class_3481.field_15475)) return;
			FastLeafDecayFeature.onLogBroken(event.world(), event.pos());
	});
	}

	@Override
	public void buildConfigEntries(ConfigCategory category, ConfigEntryBuilder builder) {
	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("Fast Leaf Decay"), QolMod.CONFIG.fastLeafDecay)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.fastLeafDecay = v)
		.setTooltip(class_2561.method_43470("Leaves disappear instantly when the log is gone"))
		.build());
	}
}
