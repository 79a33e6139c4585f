// Stand-in for Minecraft's ServerPlayerEntity: breaking and using blocks in the game's order.
package net.minecraft;

import java.util.UUID;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 world, UUID uuid, class_1661 inventory) { super(world, uuid, inventory); }

	/** A player's break: air set, the AFTER event, tool wear, then drops if the block is harvestable. */
	public boolean tryBreakBlock(class_2338 pos) {
		class_1937 world = method_37908();
		class_2680 state = world.method_8320(pos);
		if (state.method_26215() || state.method_26204().method_36555() < 0) return false;
		// No PlayerBlockBreakEvents.BEFORE fires before this, unlike Fabric, whose BEFORE
		// listeners can cancel a player's break.
		world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
		PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, null);
		class_1799 tool = method_6047();
		if (tool.method_7909() instanceof class_1831) tool.method_7970(1, this, class_1304.field_6173);
		if (method_7305(state)) class_2248.method_9511(state, world, pos, null, this, tool);
		return true;
	}

	/** A use of a block: the callbacks for each hand, then the block's own use, else the held block is placed. */
	public class_1269 interact(class_3965 hit) {
		class_1937 world = method_37908();
		for (class_1268 hand : class_1268.values()) {
			class_1269 result = UseBlockCallback.EVENT.invoker().interact(this, world, hand, hit);
			if (result != class_1269.field_5811) return result;
		}
		class_2338 pos = hit.method_17777();
		class_2680 state = world.method_8320(pos);
		class_1269 result = state.method_26204().onUse(state, world, pos, this, hit);
		if (result != class_1269.field_5811) return result;
		class_1799 stack = method_6047();
		class_2338 at = pos.method_10093(hit.method_17780());
		if (stack.method_7960() || stack.method_7909().block == null || !world.method_8320(at).method_26215()
				|| !world.method_24794(at)) return class_1269.field_5811;
		world.method_8652(at, stack.method_7909().block.method_9564(), 3);
		stack.method_7934(1);
		// Sets the client's crosshair target here, a step Minecraft's server side never takes.
		class_310.method_1551().field_1765 = new class_3965(at, hit.method_17780());
		return class_1269.field_5812;
	}
}
