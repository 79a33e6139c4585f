// Stand-in for Fabric API's ClientPlayNetworking: encodes with the registered codec, the server decodes and receives.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
	public static void send(class_8710 payload) { sendTyped(payload.method_56479(), payload); }

	@SuppressWarnings("unchecked")
	private static <T extends class_8710> void sendTyped(class_8710.class_9154<T> id, class_8710 payload) {
		class_9139<? super class_9129, T> codec = PayloadTypeRegistry.playC2S().codec(id);
		if (codec == null) throw new IllegalArgumentException("Unregistered payload " + id.id());
		class_9129 buf = new class_9129();
		codec.encode(buf, (T) payload);
		// Hands the decoded payload to the server within this same call, whereas Fabric sends a
		// packet that the server handles later.
		ServerPlayNetworking.receive(id, codec.decode(buf), MinecraftServer.getInstance().player);
	}
}
