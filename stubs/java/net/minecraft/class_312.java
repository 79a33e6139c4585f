// Stand-in for Minecraft's Mouse: cursor (in screen coordinates), wheel and buttons, to the open screen via ScreenMouseEvents.
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;

import org.lwjgl.glfw.GLFW;

public class class_312 {
	private final class_310 client;
	private double x;
	private double y;

	public class_312(class_310 client) { this.client = client; }

	public void method_1607(long window) { GLFW.glfwSetScrollCallback(window, this::onMouseScroll); }

	public double method_1603() { return x; }
	public double method_1604() { return y; }

	public void onMouseScroll(long window, double horizontal, double vertical) {
		class_437 s = client.field_1755;
		// Scroll amounts reach the screen unscaled here, while Minecraft first multiplies them by
		// the wheel sensitivity option and checks the window handle.
		if (s == null || !ScreenMouseEvents.allowMouseScroll(s).invoker().allowMouseScroll(s, x, y, horizontal, vertical)) return;
		ScreenMouseEvents.beforeMouseScroll(s).invoker().beforeMouseScroll(s, x, y, horizontal, vertical);
		s.method_25401(x, y, horizontal, vertical);
		ScreenMouseEvents.afterMouseScroll(s).invoker().afterMouseScroll(s, x, y, horizontal, vertical);
	}

	/** Console: moves the cursor and renders one frame of the open screen. */
	public void move(double x, double y) {
		this.x = x;
		this.y = y;
		if (client.field_1755 != null) client.field_1755.renderWithEvents(new class_332());
	}

	public void press(double x, double y, int button) {
		this.x = x;
		this.y = y;
		class_437 s = client.field_1755;
		if (s == null || !ScreenMouseEvents.allowMouseClick(s).invoker().allowMouseClick(s, x, y, button)) return;
		ScreenMouseEvents.beforeMouseClick(s).invoker().beforeMouseClick(s, x, y, button);
		s.method_25402(x, y, button);
		ScreenMouseEvents.afterMouseClick(s).invoker().afterMouseClick(s, x, y, button);
	}

	public void release(double x, double y, int button) {
		this.x = x;
		this.y = y;
		class_437 s = client.field_1755;
		if (s == null || !ScreenMouseEvents.allowMouseRelease(s).invoker().allowMouseRelease(s, x, y, button)) return;
		ScreenMouseEvents.beforeMouseRelease(s).invoker().beforeMouseRelease(s, x, y, button);
		s.method_25406(x, y, button);
		ScreenMouseEvents.afterMouseRelease(s).invoker().afterMouseRelease(s, x, y, button);
	}
}
