package com.lorvivex.module;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps modules in registration order. Each module adds itself from its own static block when its
 * class is loaded below.
 */
public class ModuleRegistry {

	// Module classes to load. Add your new module's fully-qualified class name here.
	private static final String[] MODULE_CLASSES = {
		"com.lorvivex.module.DoubleDoorModule",
		"com.lorvivex.module.FastLeafDecayModule",
		"com.lorvivex.module.HarvestModule",
		"com.lorvivex.module.MultiBreakerModule",
		"com.lorvivex.module.AutoToolSwapModule",
		"com.lorvivex.module.DurabilityWarningModule",
		"com.lorvivex.module.MouseTweaksModuleWrapper",
		"com.lorvivex.module.FastBlockPlaceModule",
	};

	/**
	 * These fields are declared above the static block, so they already exist when modules call
	 * register during that block.
	 */
	private static final List<FeatureModule> modules = new ArrayList<>();
	private static final Map<String, FeatureModule> byId = new LinkedHashMap<>();
	private static boolean initialized = false;

	static {
	for (String className : MODULE_CLASSES) {
			try {
			// Loading the class runs its static block, which calls register. A name that cannot be
			// found is skipped with no error or log.
			Class.forName(className);
			} catch (ClassNotFoundException ignored) {
			// Module class not found — skip it
			}
	}
	}

	public static void register(FeatureModule module) {
	modules.add(module);
	// A repeated id replaces the earlier map entry, but both instances stay in modules and both
	// get initialized.
	byId.put(module.getId(), module);
	}

	/** Call once during server initialization to wire all modules into the EventBus. */
	public static void initAll() {
	if (initialized) return;
	initialized = true;
	for (FeatureModule m : modules) m.onServerInit();
	}

	/** Call once during client initialization. */
	public static void initClientAll() {
	for (FeatureModule m : modules) m.onClientInit();
	}

	public static List<FeatureModule> getAll() {
	// Returns the live list, so callers see later registrations and can modify it.
	return modules;
	}

	public static FeatureModule get(String id) {
	return byId.get(id);
	}

	public static boolean isRegistered(String id) {
	return byId.containsKey(id);
	}
}
