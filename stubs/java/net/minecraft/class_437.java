// Stand-in for Minecraft's Screen: widget lists, init, clicks on widgets, the shift key.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;

public abstract class class_437 implements class_364 {
	/** Set by the console's `key SHIFT`. */
	public static boolean shiftDown;
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	private final List<class_4068> drawables = new ArrayList<>();
	private final List<class_364> children = new ArrayList<>();
	private final List<class_6379> selectables = new ArrayList<>();
	/** This screen's Fabric API events (render, mouse), new on every init. */
	private final Map<Class<?>, Event<?>> events = new HashMap<>();

	protected class_437(class_2561 title) { field_22785 = title; }

	public static boolean method_25442() { return shiftDown; }

	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		drawables.clear();
		children.clear();
		selectables.clear();
		events.clear();
		method_25426();
		// Only AFTER_INIT fires here, while Fabric also fires ScreenEvents.BEFORE_INIT before the
		// screen's init.
		ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
	}

	protected void method_25426() {}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (class_364 child : children)
			if (child.method_25402(mouseX, mouseY, button)) return true;
		return false;
	}

	/** One frame: the drawables, then the screen's render events, at the mouse position. */
	public void renderWithEvents(class_332 context) {
		int mouseX = (int) field_22787.field_1729.method_1603(), mouseY = (int) field_22787.field_1729.method_1604();
		for (class_4068 drawable : drawables) drawable.method_25394(context, mouseX, mouseY, 0);
		// No beforeRender event fires here, unlike Fabric, which fires one before the screen
		// draws.
		ScreenEvents.afterRender(this).invoker().afterRender(this, context, mouseX, mouseY, 0);
	}

	@SuppressWarnings("unchecked")
	public <T> Event<T> event(Class<T> type, Function<List<T>, T> combiner) {
		return (Event<T>) events.computeIfAbsent(type, k -> new Event<>(combiner));
	}
}
