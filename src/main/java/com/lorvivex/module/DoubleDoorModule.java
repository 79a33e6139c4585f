/*
 * Hooks double-door behavior into the server event bus. While the doubleDoors setting is on, each
 * DoorToggledEvent hands its world, position and state to DoubleDoorFeature.onDoorToggled, and the
 * config screen gets one toggle that writes that setting.
 */
package com.lorvivex.module;

import com.lorvivex.QolMod;
import com.lorvivex.event.DoorToggledEvent;
import com.lorvivex.event.EventBus;
import com.lorvivex.features.DoubleDoorFeature;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class DoubleDoorModule implements FeatureModule {

	static {
	ModuleRegistry.register(new DoubleDoorModule());
	}

	@Override
	public String getId() { return "double_doors"; }

	@Override
	public String getDisplayName() { return "Double Doors"; }

	@Override
	public void onServerInit() {
	EventBus.subscribe(DoorToggledEvent.class, event -> {
			// The flag is read on each event rather than at subscribe time, so switching it off in
			// the config screen takes effect without re-subscribing.
			if (QolMod.CONFIG.doubleDoors) {
			DoubleDoorFeature.onDoorToggled(event.world(), event.pos(), event.state());
			}
	});
	}

	@Override
	public void buildConfigEntries(ConfigCategory category, ConfigEntryBuilder builder) {
	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("Double Doors"), QolMod.CONFIG.doubleDoors)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.doubleDoors = v)
		.setTooltip(class_2561.method_43470("Open one door, the adjacent one opens too"))
		.build());
	}
}
