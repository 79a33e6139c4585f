// Stand-in for Fabric Loader's API: the config folder and the mod's entrypoints.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;

/**
 * Declares only two of the methods that Fabric Loader's interface offers.
 */
public interface FabricLoader {
	static FabricLoader getInstance() {
		return FabricLoaderImpl.INSTANCE;
	}

	Path getConfigDir();

	<T> List<T> getEntrypoints(String key, Class<T> type);
}
