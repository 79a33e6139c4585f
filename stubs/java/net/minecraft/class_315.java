// Stand-in for Minecraft's GameOptions: HUD hidden, the use key, mouse sensitivity.
package net.minecraft;

public class class_315 {
	public boolean field_1842;
	public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1668, 1, "key.categories.gameplay");
	private final class_7172<Double> sensitivity = new class_7172<>(0.5);

	public class_7172<Double> method_42495() { return sensitivity; }
}
