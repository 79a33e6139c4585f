/*
 * Exposes the mouse tweaks package as a registry module. On client init it just calls
 * MouseTweaksModule.register(), and it has no server hooks. Most of the class builds the config
 * category: five boolean toggles and three enum selectors, each reading its start value from
 * QolMod.CONFIG and writing back through its save consumer.
 */
package com.lorvivex.module;

import com.lorvivex.QolMod;
import com.lorvivex.mousetweaks.MouseTweaksModule;
import com.lorvivex.mousetweaks.ScrollItemScaling;
import com.lorvivex.mousetweaks.WheelScrollDirection;
import com.lorvivex.mousetweaks.WheelSearchOrder;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class MouseTweaksModuleWrapper implements FeatureModule {

    static {
	// The class name is spelled out in ModuleRegistry's class list. Renaming this class without
	// updating that string makes Class.forName fail, the exception is swallowed, and the module
	// never registers.
	ModuleRegistry.register(new MouseTweaksModuleWrapper());
    }

    @Override
    public String getId() { return "mouse_tweaks"; }

    @Override
    public String getDisplayName() { return "Mouse Tweaks"; }

    @Override
    public void onClientInit() {
	// initClientAll has no once-only guard like initAll, so every call of it reaches this register
	// call again.
	MouseTweaksModule.register();
    }

    @Override
    public void buildConfigEntries(ConfigCategory category, ConfigEntryBuilder builder) {
	// Entries are added in this order, and the category lists them in the same order: the overall
	// toggle first, then the individual tweaks.
	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("Mouse Tweaks Enabled"), QolMod.CONFIG.mouseTweaksEnabled)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.mouseTweaksEnabled = v)
		.setTooltip(class_2561.method_43470("Enable all mouse tweak features"))
		.build());

	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("RMB Tweak"), QolMod.CONFIG.rmbTweak)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.rmbTweak = v)
		.setTooltip(class_2561.method_43470("Right-click drag to spread items evenly"))
		.build());

	// The two LMB entries are separate flags, lmbTweakWithItem and lmbTweakWithoutItem, so drag
	// behavior can be set apart for a held item and an empty hand.
	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("LMB Tweak (With Item)"), QolMod.CONFIG.lmbTweakWithItem)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.lmbTweakWithItem = v)
		.setTooltip(class_2561.method_43470("Left-click drag when holding an item"))
		.build());

	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("LMB Tweak (Empty Hand)"), QolMod.CONFIG.lmbTweakWithoutItem)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.lmbTweakWithoutItem = v)
		.setTooltip(class_2561.method_43470("Left-click drag with empty hand"))
		.build());

	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("Wheel Tweak"), QolMod.CONFIG.wheelTweak)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.wheelTweak = v)
		.setTooltip(class_2561.method_43470("Scroll to move items between containers"))
		.build());

	// The enum selectors have no tooltip, and each saves straight into QolMod.CONFIG; the reset
	// button restores the default given here.
	category.addEntry(builder.startEnumSelector(class_2561.method_43470("Wheel Search Order"), WheelSearchOrder.class, QolMod.CONFIG.wheelSearchOrder)
		.setDefaultValue(WheelSearchOrder.LAST_TO_FIRST)
		.setSaveConsumer(v -> QolMod.CONFIG.wheelSearchOrder = v)
		.build());

	category.addEntry(builder.startEnumSelector(class_2561.method_43470("Wheel Scroll Direction"), WheelScrollDirection.class, QolMod.CONFIG.wheelScrollDirection)
		.setDefaultValue(WheelScrollDirection.NORMAL)
		.setSaveConsumer(v -> QolMod.CONFIG.wheelScrollDirection = v)
		.build());

	category.addEntry(builder.startEnumSelector(class_2561.method_43470("Scroll Item Scaling"), ScrollItemScaling.class, QolMod.CONFIG.scrollItemScaling)
		.setDefaultValue(ScrollItemScaling.PROPORTIONAL)
		.setSaveConsumer(v -> QolMod.CONFIG.scrollItemScaling = v)
		.build());
    }
}
