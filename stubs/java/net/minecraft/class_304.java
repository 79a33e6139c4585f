// Stand-in for Minecraft's KeyBinding: a pressed flag the console sets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	/** Every key binding: the game's and those registered by mods. */
	public static final List<class_304> ALL = new ArrayList<>();
	public final int code;
	private boolean pressed;

	/**
	 * Only the code is kept, and nothing is added to ALL, while Minecraft's constructor records
	 * every binding.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.code = code;
	}

	public boolean method_1434() { return pressed; }
	public void method_23481(boolean pressed) { this.pressed = pressed; }
}
