// Stand-in for Minecraft's Slot: one index of an inventory, shown at x, y of a handled screen.
package net.minecraft;

public class class_1735 {
	public final class_1263 field_7871;
	private final int index;
	public final int field_7873;
	public final int field_7872;
	/** Its place in the screen handler's slots. */
	public int field_7874;

	public class_1735(class_1263 inventory, int index, int x, int y) {
		field_7871 = inventory;
		this.index = index;
		field_7873 = x;
		field_7872 = y;
	}

	public int method_34266() { return index; }
	public class_1799 method_7677() { return field_7871.method_5438(index); }
	public boolean method_7681() { return !method_7677().method_7960(); }
	public void method_53512(class_1799 stack) { field_7871.method_5447(index, stack); }
}
