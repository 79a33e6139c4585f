// Stand-in for Minecraft's ServerCommandSource: the player running a command; feedback is printed.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.client.main.Main;

public class class_2168 {
	private final class_3222 player;

	public class_2168(class_3222 player) { this.player = player; }

	public class_3222 method_44023() { return player; }

	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		// broadcastToOps is ignored, and the message is only printed.
		Main.log(feedback.get().getString());
	}
}
