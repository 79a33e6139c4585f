// Stand-in for Minecraft's PlayerEntity: inventory, hands, facing, sneaking, exhaustion, messages.
package net.minecraft;

import java.util.UUID;

import net.minecraft.client.main.Main;

public abstract class class_1657 {
	private final class_1937 world;
	private final UUID uuid;
	private final class_1661 inventory;
	public final class_1723 field_7498;
	public class_1703 field_7512;
	public boolean sneaking;
	public class_2350 facing = class_2350.field_11043;
	public class_2350 horizontalFacing = class_2350.field_11043;
	public float exhaustion;

	protected class_1657(class_1937 world, UUID uuid, class_1661 inventory) {
		this.world = world;
		this.uuid = uuid;
		this.inventory = inventory;
		this.field_7498 = new class_1723(inventory);
		this.field_7512 = field_7498;
	}

	public class_1937 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	public class_1661 method_31548() { return inventory; }
	public class_1799 method_6047() { return inventory.field_7547.get(inventory.field_7545); }

	public class_1799 method_5998(class_1268 hand) {
		// Any other hand always gives the empty stack here, while the game returns the off-hand
		// item.
		return hand == class_1268.field_5808 ? method_6047() : class_1799.field_8037;
	}

	public boolean method_5715() { return sneaking; }
	public class_2350 method_58149() { return facing; }
	public class_2350 method_5735() { return horizontalFacing; }
	public void method_6104(class_1268 hand) {}
	public void method_7322(float amount) { exhaustion += amount; }

	public void method_5783(class_3414 sound, float volume, float pitch) { Main.log("sound " + sound.id()); }

	public void method_7353(class_2561 message, boolean overlay) {
		Main.log((overlay ? "action bar: " : "chat: ") + message.getString());
	}

	public boolean method_7305(class_2680 state) {
		// Any pickaxe harvests here, whatever its tier, where the game checks the tool against the
		// block.
		return !state.method_26204().needsPickaxe() || method_6047().method_7909() instanceof class_1810;
	}

	public float getBlockBreakingSpeed(class_2680 state) {
		// Any tool gives its material speed on any block.
		return method_6047().method_7909() instanceof class_1831 tool ? tool.method_8022().method_8027() : 1.0f;
	}
}
