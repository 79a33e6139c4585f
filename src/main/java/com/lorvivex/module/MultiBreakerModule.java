/*
 * Connects the multi-breaker to the server event bus and to the config screen. Each
 * BlockBreakEvent must pass two gates, the global multiBreaker setting and QolMod.isBreakerActive
 * for that player. Only then does MultiBreakerFeature.breakBlocks get the world, position, state,
 * player and that player's shape. The config entries set the default shape, the block and depth
 * limits and several filters, all stored in QolMod.CONFIG.
 */
package com.lorvivex.module;

import com.lorvivex.QolMod;
import com.lorvivex.config.BreakerShape;
import com.lorvivex.event.BlockBreakEvent;
import com.lorvivex.event.EventBus;
import com.lorvivex.features.MultiBreakerFeature;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class MultiBreakerModule implements FeatureModule {

    static {
	ModuleRegistry.register(new MultiBreakerModule());
    }

    @Override
    public String getId() { return "multi_breaker"; }

    @Override
    public String getDisplayName() { return "Multi-Breaker"; }

    @Override
    public void onServerInit() {
	EventBus.subscribe(BlockBreakEvent.class, event -> {
	    // The global flag is tested before the per-player check, so turning it off disables
	    // breaking for everyone regardless of any player's active state.
	    if (!QolMod.CONFIG.multiBreaker) return;
	    if (!QolMod.isBreakerActive(event.player())) return;
	    // The shape is looked up on each event, so a change to a player's shape applies from the
	    // next broken block.
	    BreakerShape shape = QolMod.getPlayerShape(event.player());
	    MultiBreakerFeature.breakBlocks(event.world(), event.pos(), event.state(), event.player(), shape);
	});
    }

    @Override
    public void buildConfigEntries(ConfigCategory category, ConfigEntryBuilder builder) {
	// The stored value lives in defaultShape. Reset restores CONNECTED, the same shape
	// HarvestModule falls back to.
	category.addEntry(builder.startEnumSelector(class_2561.method_43470("Default Shape"), BreakerShape.class, QolMod.CONFIG.defaultShape)
		.setDefaultValue(BreakerShape.CONNECTED)
		.setSaveConsumer(v -> QolMod.CONFIG.defaultShape = v)
		.setTooltip(class_2561.method_43470("Shape used when Multi-Breaker is activated"))
		.build());

	// Slider bounds of 1 to 256 keep the limit positive. The text reads as, for example, 64 → "64
	// blocks", which is the default.
	category.addEntry(builder.startIntSlider(class_2561.method_43470("Max Blocks"), QolMod.CONFIG.breakerMaxBlocks, 1, 256)
		.setDefaultValue(64)
		.setSaveConsumer(v -> QolMod.CONFIG.breakerMaxBlocks = v)
		.setTextGetter(v -> class_2561.method_43470(v + " blocks"))
		.setTooltip(class_2561.method_43470("Maximum blocks to break at once"))
		.build());

	// Separate from Max Blocks: the range is 1 to 128 with a default of 64, shown as, for example,
	// 10 → "10 blocks deep".
	category.addEntry(builder.startIntSlider(class_2561.method_43470("Dig Depth"), QolMod.CONFIG.breakerDigDepth, 1, 128)
		.setDefaultValue(64)
		.setSaveConsumer(v -> QolMod.CONFIG.breakerDigDepth = v)
		.setTextGetter(v -> class_2561.method_43470(v + " blocks deep"))
		.setTooltip(class_2561.method_43470("Maximum depth for directional shapes"))
		.build());

	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("Show Block Preview"), QolMod.CONFIG.showBreakerPreview)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.showBreakerPreview = v)
		.setTooltip(class_2561.method_43470("Show outlines around blocks that will break"))
		.build());

	// This is the only toggle in this category that defaults to off; the other toggles default to
	// on.
	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("Require Correct Tool"), QolMod.CONFIG.requireCorrectToolEnabled)
		.setDefaultValue(false)
		.setSaveConsumer(v -> QolMod.CONFIG.requireCorrectToolEnabled = v)
		.setTooltip(class_2561.method_43470("Only break blocks if the held tool can harvest them"))
		.build());

	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("Prevent Tool Breaking"), QolMod.CONFIG.preventToolBreaking)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.preventToolBreaking = v)
		.setTooltip(class_2561.method_43470("Stop breaking when the tool is about to break"))
		.build());

	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("Match Variants"), QolMod.CONFIG.matchDeepslateOreVariants)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.matchDeepslateOreVariants = v)
		.setTooltip(class_2561.method_43470("Treat deepslate ore variants as the same type"))
		.build());

	category.addEntry(builder.startBooleanToggle(class_2561.method_43470("Distinguish Crops"), QolMod.CONFIG.distinguishGrownCrops)
		.setDefaultValue(true)
		.setSaveConsumer(v -> QolMod.CONFIG.distinguishGrownCrops = v)
		.setTooltip(class_2561.method_43470("Only break fully grown crops"))
		.build());

	// Typed as a double with a default of 2.0. The stored field, harvestTimePerBlockModifier,
	// differs from its label.
	category.addEntry(builder.startDoubleField(class_2561.method_43470("Harvest Time Modifier"), QolMod.CONFIG.harvestTimePerBlockModifier)
		.setDefaultValue(2.0)
		.setSaveConsumer(v -> QolMod.CONFIG.harvestTimePerBlockModifier = v)
		.setTooltip(class_2561.method_43470("Multiplier for break time per block when harvesting"))
		.build());
    }
}
