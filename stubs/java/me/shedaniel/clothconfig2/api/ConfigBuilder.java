// Stand-in for Cloth Config's ConfigBuilder: collects categories and builds the config screen.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
	private class_2561 title;
	private Runnable savingRunnable = () -> {};

	public static ConfigBuilder create() { return new ConfigBuilder(); }

	/**
	 * Ignores the parent here, whereas Cloth Config keeps it as the screen to return to.
	 */
	public ConfigBuilder setParentScreen(class_437 parent) { return this; }

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		return categories.computeIfAbsent(name.getString(), ConfigCategory::new);
	}

	public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

	public ConfigBuilder setSavingRunnable(Runnable runnable) {
		savingRunnable = runnable;
		return this;
	}

	public class_437 build() { return new ClothConfigScreen(title, categories.values(), savingRunnable); }
}
