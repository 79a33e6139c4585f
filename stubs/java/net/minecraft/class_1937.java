// Stand-in for Minecraft's World: blocks by position (shared by the server and client views) and drops.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Main;

public class class_1937 {
	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819();
	private final Map<class_2338, class_2680> blocks;
	/** Items dropped, by position (server side). */
	public final Map<class_2338, List<class_1799>> drops = new LinkedHashMap<>();

	public class_1937(boolean isClient, Map<class_2338, class_2680> blocks) {
		this.field_9236 = isClient;
		this.blocks = blocks;
	}

	public Map<class_2338, class_2680> blocks() { return blocks; }

	public class_2680 method_8320(class_2338 pos) {
		class_2680 state = blocks.get(pos);
		return state == null ? class_2246.field_10124.method_9564() : state;
	}

	public class_2586 method_8321(class_2338 pos) { return null; }

	public boolean method_24794(class_2338 pos) { return pos.method_10264() >= -64 && pos.method_10264() < 320; }

	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (!method_24794(pos)) return false;
		// The flags are ignored, so no neighbour updates or listener calls follow a change here,
		// as they do in the game.
		if (state.method_26215()) blocks.remove(pos);
		else blocks.put(pos, state);
		return true;
	}

	public boolean method_8651(class_2338 pos, boolean drop, class_1657 entity) {
		class_2680 state = method_8320(pos);
		if (state.method_26215()) return false;
		if (drop) class_2248.method_9511(state, this, pos, null, entity, entity == null ? class_1799.field_8037 : entity.method_6047());
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	/**
	 * Nothing is scheduled here, so method_9588 never runs from it.
	 */
	public void method_39279(class_2338 pos, class_2248 block, int delay) {}

	public void drop(class_2338 pos, class_1799 stack) {
		drops.computeIfAbsent(pos, p -> new ArrayList<>()).add(stack);
		Main.log("drop " + stack + " at " + pos);
	}
}
