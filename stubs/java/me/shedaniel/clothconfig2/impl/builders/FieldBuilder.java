// Stand-in for Cloth Config's entry builders; a built entry is the builder itself (label, value, default, saver).
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class FieldBuilder<T> {
	public final String label;
	public T value;
	private T defaultValue;
	private Consumer<T> saveConsumer = v -> {};
	private final Function<String, T> parser;

	public FieldBuilder(class_2561 label, T value, Function<String, T> parser) {
		this.label = label.getString();
		this.value = value;
		this.parser = parser;
	}

	public FieldBuilder<T> setDefaultValue(T value) {
		defaultValue = value;
		return this;
	}

	public FieldBuilder<T> setSaveConsumer(Consumer<T> consumer) {
		saveConsumer = consumer;
		return this;
	}

	/**
	 * The tooltip and the text getter are dropped here, whereas Cloth Config's builders keep them
	 * for display.
	 */
	public FieldBuilder<T> setTooltip(class_2561... tooltip) { return this; }

	public FieldBuilder<T> setTextGetter(Function<T, class_2561> textGetter) { return this; }

	public FieldBuilder<T> build() { return this; }

	/** Sets the value from text as typed into the screen; throws on a value the entry refuses. */
	public void set(String text) { value = parser.apply(text); }

	public void save() { saveConsumer.accept(value); }

	@Override
	public String toString() { return label + " = " + value + " (default " + defaultValue + ")"; }
}
