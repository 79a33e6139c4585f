/*
 * Exposes on class_465 the methods getSlotAt and onMouseClick as invokers, plus accessors for
 * cursorDragging (read and write), heldButtonType (read only) and cancelNextRelease (write only).
 */
package com.lorvivex.mixin;

import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_465.class)
public interface MouseTweaksAccessor {
    @Invoker("getSlotAt")
    class_1735 mousetweaks$getSlotAt(double mouseX, double mouseY);

    @Invoker("onMouseClick")
    void mousetweaks$onMouseClick(class_1735 slot, int slotId, int button, class_1713 actionType);

    @Accessor("cursorDragging")
    boolean mousetweaks$isCursorDragging();

    @Accessor("cursorDragging")
    void mousetweaks$setCursorDragging(boolean dragging);

    @Accessor("heldButtonType")
    int mousetweaks$getHeldButtonType();

    @Accessor("cancelNextRelease")
    void mousetweaks$setCancelNextRelease(boolean cancel);
}
