// Stand-in for Minecraft's MinecraftClient: the client's player, world, options, screen, crosshair and window.
package net.minecraft;

public class class_310 {
	/** The scaled window size screens are laid out in. */
	public static final int WIDTH = 427, HEIGHT = 240;
	private static class_310 instance;

	public final class_746 field_1724;
	public final class_1937 field_1687;
	public final class_315 field_1690 = new class_315();
	public final class_636 field_1761 = new class_636();
	public final class_757 field_1773 = new class_757();
	public final class_327 field_1772 = new class_327();
	public final class_312 field_1729;
	public class_437 field_1755;
	public class_239 field_1765;
	private final class_1041 window = new class_1041();

	public class_310(class_746 player, class_1937 world) {
		instance = this;
		field_1724 = player;
		field_1687 = world;
		field_1729 = new class_312(this);
		field_1729.method_1607(window.method_4490());
	}

	public static class_310 method_1551() { return instance; }

	public class_1041 method_22683() { return window; }

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		// The previous screen is not notified, and layout always uses WIDTH and HEIGHT, not
		// Minecraft's scaled window size.
		if (screen != null) screen.method_25423(this, WIDTH, HEIGHT);
	}
}
