/*
 * Accessors returning the drawables, children and selectables lists held by class_437; they are
 * the screen's own list objects, so changes to them affect that screen.
 */
package com.lorvivex.mixin;

import java.util.List;

import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_437;
import net.minecraft.class_6379;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_437.class)
public interface ScreenAccessor {
    @Accessor("drawables")
    List<class_4068> getDrawables();

    @Accessor("children")
    List<class_364> getChildren();

    @Accessor("selectables")
    List<class_6379> getSelectables();
}
