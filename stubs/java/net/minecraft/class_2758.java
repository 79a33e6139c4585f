// Stand-in for Minecraft's IntProperty, with its bounds.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
	private final int min, max;

	public class_2758(String name, int min, int max) {
		super(name);
		this.min = min;
		this.max = max;
	}

	@Override
	public Integer parse(String text) {
		// Bad or out-of-range text throws here, while Minecraft's parse returns an empty Optional.
		int v = Integer.parseInt(text);
		if (v < min || v > max) throw new IllegalArgumentException(name + " must be " + min + ".." + max);
		return v;
	}
}
