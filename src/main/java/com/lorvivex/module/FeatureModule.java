package com.lorvivex.module;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

/**
 * A self-contained feature module that registers itself via static initializer.
 * To add a new feature:
 *   1. Create YourFeature.java in com.lorvivex.features
 *   2. Create YourModule.java in com.lorvivex.module
 *   3. Add the fully-qualified module class name to ModuleRegistry.MODULE_CLASSES
 */
public interface FeatureModule {

	/** Unique config ID (e.g., "multi_breaker") */
	String getId();

	/** Display name for config screen */
	String getDisplayName();

	/** Called during server init — subscribe to EventBus here */
	default void onServerInit() {}

	/** Called during client init — register client-only hooks here */
	default void onClientInit() {}

	/** Contribute config UI entries to the shared config screen */
	default void buildConfigEntries(ConfigCategory category, ConfigEntryBuilder builder) {}
}
