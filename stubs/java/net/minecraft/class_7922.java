// Stand-in for Minecraft's registry: entries by identifier, raw ids in registration order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_7922<T> {
	private final List<T> entries = new ArrayList<>();
	private final List<class_2960> ids = new ArrayList<>();

	public <V extends T> V register(String path, V value) {
		entries.add(value);
		// Every id gets the minecraft namespace, and a repeated path is not rejected here, unlike
		// Minecraft, which throws.
		ids.add(class_2960.method_60656(path));
		return value;
	}

	public class_2960 method_10221(T value) { return ids.get(entries.indexOf(value)); }

	public T method_10223(class_2960 id) {
		int i = ids.indexOf(id);
		return i < 0 ? null : entries.get(i);
	}

	public int getRawId(T value) { return entries.indexOf(value); }
}
