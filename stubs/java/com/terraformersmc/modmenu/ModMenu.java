// Stand-in for Mod Menu: opens the config screen that a mod's modmenu entrypoint makes.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ModMenu {
	public static class_437 openConfigScreen() {
		class_310 client = class_310.method_1551();
		ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
		class_437 screen = api.getModConfigScreenFactory().create(client.field_1755);
		client.method_1507(screen);
		return screen;
	}
}
