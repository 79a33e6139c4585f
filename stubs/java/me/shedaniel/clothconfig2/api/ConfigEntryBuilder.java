// Stand-in for Cloth Config's ConfigEntryBuilder: toggles, sliders (with bounds), number fields, enum selectors.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	public FieldBuilder<Boolean> startBooleanToggle(class_2561 label, boolean value) {
		return new FieldBuilder<>(label, value, Boolean::parseBoolean);
	}

	/**
	 * Text outside min..max throws here, while Cloth Config's slider keeps its value inside the
	 * bounds.
	 */
	public FieldBuilder<Integer> startIntSlider(class_2561 label, int value, int min, int max) {
		return new FieldBuilder<>(label, value, text -> {
			int v = Integer.parseInt(text);
			if (v < min || v > max) throw new IllegalArgumentException(label.getString() + " is " + min + ".." + max);
			return v;
		});
	}

	public FieldBuilder<Double> startDoubleField(class_2561 label, double value) {
		return new FieldBuilder<>(label, value, Double::parseDouble);
	}

	public <E extends Enum<E>> FieldBuilder<E> startEnumSelector(class_2561 label, Class<E> type, E value) {
		return new FieldBuilder<>(label, value, text -> Enum.valueOf(type, text));
	}
}
