/*
 * After a door's use handler finishes, and only when world.field_9236 is false, publishes a
 * DoorToggledEvent carrying the world, the position and the state read back from the world.
 */
package com.lorvivex.mixin;

import com.lorvivex.event.DoorToggledEvent;
import com.lorvivex.event.EventBus;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2323.class)
public class DoorBlockMixin {

    /**
     * TAIL runs after the handler's changes, so re-reading at pos gives the resulting state rather
     * than the state argument.
     */
    @Inject(method = "onUse", at = @At("TAIL"))
    private void onDoorUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        if (world.field_9236) return;
        class_2680 newState = world.method_8320(pos);
        EventBus.publish(new DoorToggledEvent(world, pos, newState));
    }
}
