// Stand-in for Minecraft's Window: a real GLFW window on GLFW's null platform (no display needed).
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
	private final long handle;

	public class_1041() {
		GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_NULL);
		if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW init failed");
		// Makes no OpenGL context, unlike the game's window.
		GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
		handle = GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0);
		if (handle == 0) throw new IllegalStateException("GLFW window failed");
	}

	public long method_4490() { return handle; }
}
