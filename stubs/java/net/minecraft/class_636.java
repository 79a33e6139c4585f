// Stand-in for Minecraft's ClientPlayerInteractionManager: a use goes to the server player, as its packet would.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.server.MinecraftServer;

public class class_636 {
	public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
		class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), hand, hit);
		if (result != class_1269.field_5811) return result;
		// The server side here fires UseBlockCallback for both hands, not only this one.
		return MinecraftServer.getInstance().player.interact(hit);
	}
}
