// Stand-in for Cloth Config's ConfigCategory.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;

public class ConfigCategory {
	public final String name;
	public final List<FieldBuilder<?>> entries = new ArrayList<>();

	public ConfigCategory(String name) { this.name = name; }

	/**
	 * Takes unbuilt field builders, where Cloth Config's category takes built entries.
	 */
	public ConfigCategory addEntry(FieldBuilder<?> entry) {
		entries.add(entry);
		return this;
	}
}
