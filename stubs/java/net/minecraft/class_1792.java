// Stand-in for Minecraft's Item: stack size, durability and the block it places.
package net.minecraft;

public class class_1792 {
	private final int maxCount;
	final int maxDamage;
	/** The block this item places, or null. */
	public final class_2248 block;

	public class_1792(int maxCount, int maxDamage, class_2248 block) {
		this.maxCount = maxCount;
		this.maxDamage = maxDamage;
		this.block = block;
	}

	public int method_7882() { return maxCount; }

	public static int method_7880(class_1792 item) { return class_7923.field_41178.getRawId(item); }

	@Override
	public String toString() { return class_7923.field_41178.method_10221(this).method_12832(); }
}
