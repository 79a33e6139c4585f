// Stand-in for Minecraft's BlockState: a block with its property values, immutable.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public final class class_2680 {
	private final class_2248 block;
	private final Map<String, Comparable<?>> values;
	private final Map<String, class_2769<?>> properties;

	public class_2680(class_2248 block, Map<String, class_2769<?>> properties, Map<String, Comparable<?>> values) {
		this.block = block;
		this.properties = properties;
		this.values = values;
	}

	public class_2248 method_26204() { return block; }
	public boolean method_26215() { return block == class_2246.field_10124; }
	public boolean method_27852(class_2248 b) { return block == b; }
	public boolean method_26164(class_6862 tag) { return block.tags.contains(tag); }
	public boolean method_28498(class_2769<?> p) { return properties.get(p.name) == p; }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> p) {
		if (!method_28498(p)) throw new IllegalArgumentException("no property " + p.name + " on " + this);
		return (T) values.get(p.name);
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> p, V value) {
		method_11654(p);
		Map<String, Comparable<?>> copy = new TreeMap<>(values);
		// The value is not checked against the property's allowed values here, unlike Minecraft,
		// which throws IllegalArgumentException.
		copy.put(p.name, value);
		return new class_2680(block, properties, copy);
	}

	/** Sets a property from its text form, as the console writes it (name=value). */
	public class_2680 with(String name, String text) {
		class_2769<?> p = properties.get(name);
		if (p == null) throw new IllegalArgumentException("no property " + name + " on " + this);
		Map<String, Comparable<?>> copy = new TreeMap<>(values);
		copy.put(name, p.parse(text));
		return new class_2680(block, properties, copy);
	}

	@Override
	public boolean equals(Object o) {
		// States compare by block and values here, while Minecraft keeps one shared instance per
		// combination.
		return o instanceof class_2680 s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

	@Override
	public String toString() {
		String id = class_7923.field_41175.method_10221(block).method_12832();
		return values.isEmpty() ? id : id + values.toString().replace('{', '[').replace('}', ']').replace(" ", "");
	}
}
