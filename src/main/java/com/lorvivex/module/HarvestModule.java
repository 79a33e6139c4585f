/*
 * Adds right-click harvesting on the server. While rightClickHarvest is on, each RightClickEvent
 * goes to HarvestFeature.onRightClick along with a breaker shape picked for the player. The config
 * screen gets that toggle and a food exhaustion field, both saved into QolMod.CONFIG.
 */
package com.lorvivex.module;

import com.lorvivex.QolMod;
import com.lorvivex.config.BreakerShape;
import com.lorvivex.event.EventBus;
import com.lorvivex.event.RightClickEvent;
import com.lorvivex.features.HarvestFeature;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class HarvestModule implements FeatureModule {

	static {
	ModuleRegistry.register(new HarvestModule());
	}

	@Override
	public String getId() { return "right_click_harvest"; }

	@Override
	public String getDisplayName() { return "Harvest"; }

	@Override
	public void onServerInit() {
	EventBus.subscribe(RightClickEvent.class, event -> {
			if (!QolMod.CONFIG.rightClickHarvest) return;
			// CONNECTED is the fallback. It is replaced by QolMod.getPlayerShape only when
			// event.player() is a class_3222, so any other player value harvests with CONNECTED.
			BreakerShape shape = BreakerShape.CONNECTED;
			if (event.player() instanceof class_3222 sp) {
			shape = QolMod.getPlayerShape(sp);
			}
			HarvestFeature.onRightClick(event.world(), event.pos(), event.state(),
		event.player(), event.hand(), shape);
	});
	}

	@Override
	public void buildConfigEntries(ConfigCategory category, ConfigEntryBuilder builder) {
	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("Right-Click Harvest"), QolMod.CONFIG.rightClickHarvest)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.rightClickHarvest = v)
		.setTooltip(class_2561.method_43470("Right-click crops to harvest and replant"))
		.build());

	// This is a free-form double field saved as typed, with a default of 0.0.
	category.addEntry(builder.startDoubleField(class_2561.method_43470("Food Exhaustion"), QolMod.CONFIG.foodExhaustion)
		.setDefaultValue(0.0)
		.setSaveConsumer(v -> QolMod.CONFIG.foodExhaustion = v)
		.setTooltip(class_2561.method_43470("Hunger exhaustion per harvested block (0 = none)"))
		.build());
	}
}
