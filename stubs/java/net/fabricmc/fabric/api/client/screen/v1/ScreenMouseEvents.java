// Stand-in for Fabric API's ScreenMouseEvents: a screen's allow, before, after events for click, release, scroll.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

public final class ScreenMouseEvents {
	public static Event<AllowMouseClick> allowMouseClick(class_437 screen) {
		return screen.event(AllowMouseClick.class, ls -> (s, x, y, b) -> ls.stream().allMatch(l -> l.allowMouseClick(s, x, y, b)));
	}

	public static Event<BeforeMouseClick> beforeMouseClick(class_437 screen) {
		return screen.event(BeforeMouseClick.class, ls -> (s, x, y, b) -> ls.forEach(l -> l.beforeMouseClick(s, x, y, b)));
	}

	public static Event<AfterMouseClick> afterMouseClick(class_437 screen) {
		return screen.event(AfterMouseClick.class, ls -> (s, x, y, b) -> ls.forEach(l -> l.afterMouseClick(s, x, y, b)));
	}

	public static Event<AllowMouseRelease> allowMouseRelease(class_437 screen) {
		return screen.event(AllowMouseRelease.class, ls -> (s, x, y, b) -> ls.stream().allMatch(l -> l.allowMouseRelease(s, x, y, b)));
	}

	public static Event<BeforeMouseRelease> beforeMouseRelease(class_437 screen) {
		return screen.event(BeforeMouseRelease.class, ls -> (s, x, y, b) -> ls.forEach(l -> l.beforeMouseRelease(s, x, y, b)));
	}

	public static Event<AfterMouseRelease> afterMouseRelease(class_437 screen) {
		return screen.event(AfterMouseRelease.class, ls -> (s, x, y, b) -> ls.forEach(l -> l.afterMouseRelease(s, x, y, b)));
	}

	public static Event<AllowMouseScroll> allowMouseScroll(class_437 screen) {
		return screen.event(AllowMouseScroll.class, ls -> (s, x, y, h, v) -> ls.stream().allMatch(l -> l.allowMouseScroll(s, x, y, h, v)));
	}

	public static Event<BeforeMouseScroll> beforeMouseScroll(class_437 screen) {
		return screen.event(BeforeMouseScroll.class, ls -> (s, x, y, h, v) -> ls.forEach(l -> l.beforeMouseScroll(s, x, y, h, v)));
	}

	public static Event<AfterMouseScroll> afterMouseScroll(class_437 screen) {
		return screen.event(AfterMouseScroll.class, ls -> (s, x, y, h, v) -> ls.forEach(l -> l.afterMouseScroll(s, x, y, h, v)));
	}

	public interface AllowMouseClick { boolean allowMouseClick(class_437 screen, double mouseX, double mouseY, int button); }

	public interface BeforeMouseClick { void beforeMouseClick(class_437 screen, double mouseX, double mouseY, int button); }

	public interface AfterMouseClick { void afterMouseClick(class_437 screen, double mouseX, double mouseY, int button); }

	public interface AllowMouseRelease { boolean allowMouseRelease(class_437 screen, double mouseX, double mouseY, int button); }

	public interface BeforeMouseRelease { void beforeMouseRelease(class_437 screen, double mouseX, double mouseY, int button); }

	public interface AfterMouseRelease { void afterMouseRelease(class_437 screen, double mouseX, double mouseY, int button); }

	public interface AllowMouseScroll {
		boolean allowMouseScroll(class_437 screen, double mouseX, double mouseY, double horizontalAmount, double verticalAmount);
	}

	public interface BeforeMouseScroll {
		void beforeMouseScroll(class_437 screen, double mouseX, double mouseY, double horizontalAmount, double verticalAmount);
	}

	public interface AfterMouseScroll {
		void afterMouseScroll(class_437 screen, double mouseX, double mouseY, double horizontalAmount, double verticalAmount);
	}
}
