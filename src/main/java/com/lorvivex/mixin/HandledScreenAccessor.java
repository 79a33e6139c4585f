/*
 * A mixin accessor for the screen fields named x and y; callers cast a container screen to this
 * interface to read them.
 */
package com.lorvivex.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the container screen's background origin.
 */
@Mixin(class_465.class)
public interface HandledScreenAccessor {
    @Accessor("x")
    int getBackgroundX();

    @Accessor("y")
    int getBackgroundY();
}
