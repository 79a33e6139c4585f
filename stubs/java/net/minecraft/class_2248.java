// Stand-in for Minecraft's Block: hardness, tool need, tags, default state, drops and use.
package net.minecraft;

import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class class_2248 {
	/** Block update flags: notify neighbours and listeners. */
	public static final int field_31036 = 3;
	private final float hardness;
	private final boolean needsPickaxe;
	final Set<class_6862> tags;
	private final class_2680 defaultState;
	/** The item this block drops; set when the items are registered. */
	public class_1792 item;

	/** defaults: property, default value, property, default value, ... */
	public class_2248(float hardness, boolean needsPickaxe, class_6862 tag, Object... defaults) {
		this.hardness = hardness;
		this.needsPickaxe = needsPickaxe;
		this.tags = tag == null ? Set.of() : Set.of(tag);
		TreeMap<String, class_2769<?>> props = new TreeMap<>();
		TreeMap<String, Comparable<?>> values = new TreeMap<>();
		for (int i = 0; i < defaults.length; i += 2) {
			class_2769<?> p = (class_2769<?>) defaults[i];
			props.put(p.name, p);
			values.put(p.name, (Comparable<?>) defaults[i + 1]);
		}
		defaultState = new class_2680(this, props, values);
	}

	public float method_36555() { return hardness; }
	public class_2680 method_9564() { return defaultState; }
	public boolean needsPickaxe() { return needsPickaxe; }

	public class_1269 onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.field_5811;
	}

	/** Scheduled block tick; plain blocks do nothing. */
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

	protected List<class_1799> drops(class_2680 state) {
		return item == null ? List.of() : List.of(new class_1799(item, 1));
	}

	public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity,
			class_1657 entity, class_1799 tool) {
		// The tool, entity and block entity are ignored here; the game takes drops from loot
		// tables, which can depend on the tool.
		for (class_1799 drop : state.method_26204().drops(state)) world.drop(pos, drop);
	}
}
