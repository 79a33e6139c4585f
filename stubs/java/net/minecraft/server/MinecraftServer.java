// Stand-in for Minecraft's MinecraftServer: one world, one player, commands and ticks.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1661;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
	private static MinecraftServer instance;
	public final class_3218 world;
	public final class_3222 player;
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final class_3324 players;

	public MinecraftServer(class_3218 world, UUID uuid, class_1661 inventory) {
		instance = this;
		this.world = world;
		this.player = new class_3222(world, uuid, inventory);
		this.players = new class_3324(List.of(player));
	}

	public static MinecraftServer getInstance() { return instance; }

	public class_3324 method_3760() { return players; }

	public void start() {
		// Passes null registry access and null environment, where Fabric passes real ones.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
	}

	public void tick() {
		world.tick();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
