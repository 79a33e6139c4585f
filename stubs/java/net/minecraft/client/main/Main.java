// Stand-in for Minecraft's client main: a single-player session with the mod loaded, driven by console commands.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.ModMenu;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_4184;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_490;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWScrollCallbackI;

public class Main {
	private static final Pattern WORDS = Pattern.compile("\"([^\"]*)\"|(\\S+)");
	private static List<String> output = new ArrayList<>();
	private static MinecraftServer server;
	private static class_310 client;
	/** What the last frame drew. */
	private static class_4597 lastConsumers = new class_4597();
	private static class_332 lastHud = new class_332();

	/**
	 * Reads console commands from standard input until it ends, unlike Minecraft's client main,
	 * which parses launch options and runs the game window.
	 */
	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Session started. Type commands, one a line.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) exec(line);
	}

	/** Starts the session: the worlds and player, the mod's main then client entrypoints, then the server. */
	public static synchronized void start() {
		if (server != null) return;
		class_1802.get("stone");
		Map<class_2338, class_2680> blocks = new HashMap<>();
		class_1661 inventory = new class_1661();
		UUID uuid = UUID.randomUUID();
		server = new MinecraftServer(new class_3218(blocks), uuid, inventory);
		class_1937 clientWorld = new class_1937(true, blocks);
		client = new class_310(new class_746(clientWorld, uuid, inventory), clientWorld);
		// Fabric Loader calls these entrypoints itself at launch in the real game, main before
		// client; this stub calls them by hand in that same order.
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
				.forEach(ClientModInitializer::onInitializeClient);
		server.start();
	}

	public static void log(String line) {
		output.add(line);
		System.out.println(line);
	}

	/** Runs one console command and returns the lines it printed. */
	public static synchronized List<String> exec(String line) {
		output = new ArrayList<>();
		List<String> w = new ArrayList<>();
		Matcher m = WORDS.matcher(line);
		while (m.find()) w.add(m.group(1) != null ? m.group(1) : m.group(2));
		if (w.isEmpty()) return output;
		try {
			run(w);
		} catch (RuntimeException e) {
			log("error: " + e.getMessage());
		}
		return output;
	}

	private static void run(List<String> w) {
		class_746 player = client.field_1724;
		class_1937 world = server.world;
		switch (w.get(0)) {
			case "set" -> world.method_8652(pos(w, 1), state(w.get(4)), 3);
			case "fill" -> {
				class_2338 a = pos(w, 1), b = pos(w, 4);
				class_2680 state = state(w.get(7));
				for (int x = Math.min(a.method_10263(), b.method_10263()); x <= Math.max(a.method_10263(), b.method_10263()); x++)
					for (int y = Math.min(a.method_10264(), b.method_10264()); y <= Math.max(a.method_10264(), b.method_10264()); y++)
						for (int z = Math.min(a.method_10260(), b.method_10260()); z <= Math.max(a.method_10260(), b.method_10260()); z++)
							world.method_8652(new class_2338(x, y, z), state, 3);
			}
			case "show" -> {
				class_2338 a = pos(w, 1), b = pos(w, 4);
				world.blocks().entrySet().stream()
						.filter(e -> within(e.getKey(), a, b))
						.map(e -> e.getKey() + " " + e.getValue()).sorted().forEach(Main::log);
			}
			case "give" -> {
				class_1799 stack = new class_1799(class_1802.get(w.get(2)), w.size() > 3 ? Integer.parseInt(w.get(3)) : 1);
				if (stack.method_7909() == null && !w.get(2).equals("air")) throw new IllegalArgumentException("unknown item " + w.get(2));
				if (w.size() > 4) stack.method_7974(Integer.parseInt(w.get(4)));
				player.method_31548().field_7547.set(Integer.parseInt(w.get(1)), stack);
			}
			case "select" -> player.method_31548().field_7545 = Integer.parseInt(w.get(1));
			case "inv" -> {
				List<class_1799> main = player.method_31548().field_7547;
				for (int i = 0; i < main.size(); i++) if (!main.get(i).method_7960()) log("slot " + i + ": " + main.get(i));
				log("selected: " + player.method_31548().field_7545);
				log("cursor: " + player.field_7498.method_34255());
				log("exhaustion: " + server.player.exhaustion);
			}
			case "look" -> {
				if (w.size() > 5) {
					class_2350 facing = class_2350.method_10168(w.get(5));
					for (var p : List.of(player, server.player)) {
						p.facing = facing;
						if (facing.method_10164() == 0) p.horizontalFacing = facing;
					}
				}
				client.field_1765 = new class_3965(pos(w, 1), side(w, 4, player.facing));
			}
			case "key" -> {
				boolean down = w.get(2).equals("down");
				switch (w.get(1)) {
					case "SHIFT" -> {
						class_437.shiftDown = down;
						player.sneaking = down;
						server.player.sneaking = down;
					}
					case "USE" -> client.field_1690.field_1904.method_23481(down);
					default -> class_304.ALL.stream().filter(k -> k.code == w.get(1).charAt(0)).forEach(k -> k.method_23481(down));
				}
			}
			case "break" -> log(server.player.tryBreakBlock(pos(w, 1)) ? "broke " + pos(w, 1) : "nothing broken");
			case "use" -> log("use: " + client.field_1761.method_2896(player, class_1268.field_5808,
					new class_3965(pos(w, 1), side(w, 4, player.facing))));
			case "scroll" -> {
				long window = client.method_22683().method_4490();
				GLFWScrollCallbackI callback = GLFW.glfwSetScrollCallback(window, null);
				GLFW.glfwSetScrollCallback(window, callback);
				if (callback != null) callback.invoke(window, 0, Double.parseDouble(w.get(1)));
			}
			case "tick" -> {
				for (int i = w.size() > 1 ? Integer.parseInt(w.get(1)) : 1; i > 0; i--) tick();
			}
			case "say" -> {
				try {
					server.dispatcher.execute(String.join(" ", w.subList(1, w.size())).substring(1), new class_2168(server.player));
				} catch (IllegalArgumentException e) {
					log(e.getMessage());
				}
			}
			case "open" -> client.method_1507(new class_490(player));
			case "close" -> client.method_1507(null);
			case "move" -> client.field_1729.move(num(w, 1), num(w, 2));
			case "click" -> client.field_1729.press(num(w, 1), num(w, 2), w.size() > 3 ? Integer.parseInt(w.get(3)) : 0);
			case "release" -> client.field_1729.release(num(w, 1), num(w, 2), w.size() > 3 ? Integer.parseInt(w.get(3)) : 0);
			case "config" -> config(w);
			case "status" -> {
				log("renderer: " + client.field_1773.describe());
				log("mouse sensitivity: " + client.field_1690.method_42495().method_41753());
				log("hud hidden: " + client.field_1690.field_1842);
				for (class_4588 consumer : lastConsumers.buffers.values()) {
					log("outline boxes: " + consumer.boxes.size() + " (" + consumer.vertices + " vertices)");
					consumer.boxes.forEach(box -> log("  box " + box));
				}
				lastHud.texts.forEach(text -> log("hud: " + text));
			}
			default -> log("unknown console command: " + w.get(0));
		}
	}

	private static void config(List<String> w) {
		if (!(client.field_1755 instanceof ClothConfigScreen)) ModMenu.openConfigScreen();
		ClothConfigScreen screen = (ClothConfigScreen) client.field_1755;
		if (w.size() == 1) {
			screen.categories.forEach(c -> {
				log("[" + c.name + "]");
				c.entries.forEach(e -> log("  " + e));
			});
		} else if (w.get(1).equals("set")) {
			screen.entry(w.get(2)).set(w.get(3));
			log(screen.entry(w.get(2)).toString());
		} else if (w.get(1).equals("save")) {
			screen.save();
			log("config saved");
		}
	}

	/** One tick: the client tick, the server tick, then one rendered frame. */
	private static void tick() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		server.tick();
		GLFW.glfwPollEvents();
		class_746 player = client.field_1724;
		class_243 eye = new class_243(0.5, 65.62, 0.5);
		if (client.field_1765 instanceof class_3965 hit) {
			class_2338 t = hit.method_17777();
			class_2350 f = player.facing;
			eye = new class_243(t.method_10263() + 0.5 - 3 * f.method_10148(), t.method_10264() + 0.5 - 3 * f.method_10164(),
					t.method_10260() + 0.5 - 3 * f.method_10165());
		}
		lastConsumers = new class_4597();
		WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext(new class_4587(), lastConsumers, new class_4184(eye),
				new class_4604(eye, player.facing)));
		lastHud = new class_332();
		if (!client.field_1690.field_1842) HudRenderCallback.EVENT.invoker().onHudRender(lastHud, new class_9779());
		if (client.field_1755 != null) client.field_1755.renderWithEvents(new class_332());
	}

	private static class_2338 pos(List<String> w, int i) {
		return new class_2338(Integer.parseInt(w.get(i)), Integer.parseInt(w.get(i + 1)), Integer.parseInt(w.get(i + 2)));
	}

	private static double num(List<String> w, int i) { return Double.parseDouble(w.get(i)); }

	private static class_2350 side(List<String> w, int i, class_2350 facing) {
		return w.size() > i ? class_2350.method_10168(w.get(i)) : class_2350.values()[facing.ordinal() ^ 1];
	}

	private static boolean within(class_2338 p, class_2338 a, class_2338 b) {
		return between(p.method_10263(), a.method_10263(), b.method_10263())
				&& between(p.method_10264(), a.method_10264(), b.method_10264())
				&& between(p.method_10260(), a.method_10260(), b.method_10260());
	}

	private static boolean between(int v, int a, int b) { return v >= Math.min(a, b) && v <= Math.max(a, b); }

	/** ID or ID[prop=value,...] */
	private static class_2680 state(String text) {
		String[] parts = text.split("[\\[\\]]");
		var block = class_7923.field_41175.method_10223(class_2960.method_60656(parts[0]));
		if (block == null) throw new IllegalArgumentException("unknown block " + parts[0]);
		class_2680 state = block.method_9564();
		if (parts.length > 1)
			for (String kv : parts[1].split(",")) state = state.with(kv.split("=")[0], kv.split("=")[1]);
		return state;
	}
}
