package com.lorvivex.config;

import com.lorvivex.QolMod;
import com.lorvivex.module.FeatureModule;
import com.lorvivex.module.ModuleRegistry;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Builds the Cloth Config config screen dynamically from the module registry.
 * Adding a new module automatically adds its settings category here.
 */
public class QolConfigScreen {

    public static class_437 create(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("Tahir's QoL Mod"));

        // Generate one category per registered module
        for (FeatureModule module : ModuleRegistry.getAll()) {
            // Categories appear in ModuleRegistry.getAll() order. Modules that share a display
            // name are merged into one category, because getOrCreateCategory reuses it.
            ConfigCategory category = builder.getOrCreateCategory(
                    class_2561.method_43470(module.getDisplayName()));
            module.buildConfigEntries(category, builder.entryBuilder());
        }

        // The whole shared config object is written once per save, covering every module's
        // category.
        builder.setSavingRunnable(() -> QolMod.CONFIG.save());
        return builder.build();
    }
}
