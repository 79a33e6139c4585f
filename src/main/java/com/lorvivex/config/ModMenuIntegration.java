/*
 * Gives Mod Menu a factory that builds the settings screen via QolConfigScreen.create from the
 * parent screen.
 */
package com.lorvivex.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return QolConfigScreen::create;
    }
}
