// Stand-in for Minecraft's DrawContext: keeps the text drawn on it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> texts = new ArrayList<>();

	public int method_25303(class_327 renderer, String text, int x, int y, int color) {
		texts.add(text);
		// Width is six per character here, while Minecraft measures each glyph.
		return x + text.length() * 6;
	}
}
