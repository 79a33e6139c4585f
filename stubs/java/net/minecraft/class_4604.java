// Stand-in for Minecraft's Frustum: a box is in view when part of it lies ahead of the camera.
package net.minecraft;

public class class_4604 {
	private final class_243 eye;
	private final class_2350 look;

	public class_4604(class_243 eye, class_2350 look) {
		this.eye = eye;
		this.look = look;
	}

	public boolean method_23093(class_238 box) {
		double x = (look.method_10148() > 0 ? box.field_1320 : box.field_1323) - eye.field_1352;
		double y = (look.method_10164() > 0 ? box.field_1325 : box.field_1322) - eye.field_1351;
		double z = (look.method_10165() > 0 ? box.field_1324 : box.field_1321) - eye.field_1350;
		// Only tests the half-space ahead of the eye along look, with none of the side, top or
		// bottom limits of Minecraft's frustum.
		return x * look.method_10148() + y * look.method_10164() + z * look.method_10165() > 0;
	}
}
