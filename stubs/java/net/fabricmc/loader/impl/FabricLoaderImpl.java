// Stand-in for Fabric Loader's implementation: reads fabric.mod.json from the class path.
package net.fabricmc.loader.impl;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.loader.api.FabricLoader;

public class FabricLoaderImpl implements FabricLoader {
	public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

	@Override
	public Path getConfigDir() {
		return Path.of("config").toAbsolutePath();
	}

	@Override
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		try (Reader in = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			JsonArray names = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key);
			if (names == null) return entrypoints;
			for (JsonElement name : names) {
				// Entries must be plain class-name strings, instantiated anew on each call; Fabric
				// Loader also accepts objects with value and adapter, and Class::member
				// references.
				entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
			}
		} catch (Exception e) {
			throw new RuntimeException("Could not create the " + key + " entrypoints", e);
		}
		return entrypoints;
	}
}
