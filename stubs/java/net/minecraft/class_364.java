// Stand-in for Minecraft's Element: the mouse handlers a screen or widget overrides.
package net.minecraft;

public interface class_364 {
	default boolean method_25402(double mouseX, double mouseY, int button) { return false; }

	default boolean method_25406(double mouseX, double mouseY, int button) { return false; }

	default boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }
}
