/*
 * Mixin accessors giving read and write access to the three float fields zoom, zoomX and zoomY of
 * class_757.
 */
package com.lorvivex.mixin;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_757.class)
public interface GameRendererAccessor {
    @Accessor("zoom")
    float qolmod$getZoom();

    @Accessor("zoom")
    void qolmod$setZoom(float zoom);

    @Accessor("zoomX")
    float qolmod$getZoomX();

    @Accessor("zoomX")
    void qolmod$setZoomX(float zoomX);

    @Accessor("zoomY")
    float qolmod$getZoomY();

    @Accessor("zoomY")
    void qolmod$setZoomY(float zoomY);
}
