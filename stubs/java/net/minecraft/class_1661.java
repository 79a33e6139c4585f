// Stand-in for Minecraft's PlayerInventory: 36 slots (0-8 hotbar, 9-35 main) and the selected slot.
package net.minecraft;

public class class_1661 implements class_1263 {
	/**
	 * Holds no armor or off-hand slots, unlike the game's.
	 */
	public final class_2371<class_1799> field_7547 = new class_2371<>(36, class_1799.field_8037);
	public int field_7545;

	public void method_5431() {}
	public class_1799 method_5438(int slot) { return field_7547.get(slot); }
	public void method_5447(int slot, class_1799 stack) { field_7547.set(slot, stack); }
}
