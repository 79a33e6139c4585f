// Stand-in for Cloth Config's screen: its categories and entries; saving runs every entry's consumer, then the saving runnable.
package me.shedaniel.clothconfig2.gui;

import java.util.Collection;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
	public final Collection<ConfigCategory> categories;
	private final Runnable savingRunnable;

	public ClothConfigScreen(class_2561 title, Collection<ConfigCategory> categories, Runnable savingRunnable) {
		super(title);
		this.categories = categories;
		this.savingRunnable = savingRunnable;
	}

	/**
	 * Lookup by label exists only in this stub; an unknown label throws.
	 */
	public FieldBuilder<?> entry(String label) {
		for (ConfigCategory c : categories)
			for (FieldBuilder<?> e : c.entries) if (e.label.equals(label)) return e;
		throw new IllegalArgumentException("no entry " + label);
	}

	public void save() {
		for (ConfigCategory c : categories) c.entries.forEach(FieldBuilder::save);
		savingRunnable.run();
	}
}
