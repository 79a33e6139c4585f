/*
 * When world.field_9236 is false, divides the speed returned by getBlockBreakingSpeed while
 * BreakCountStore holds a count above one for this player's UUID, so breaking slows as more blocks
 * are queued.
 */
package com.lorvivex.mixin;

import com.lorvivex.QolMod;
import com.lorvivex.event.BreakCountStore;

import net.minecraft.class_1657;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    @Inject(method = "getBlockBreakingSpeed", at = @At("RETURN"), cancellable = true)
    private void onGetBlockBreakingSpeed(class_2680 state, CallbackInfoReturnable<Float> cir) {
        class_1657 player = (class_1657) (Object) this;
        if (player.method_37908().field_9236) return;

        int blockCount = BreakCountStore.get(player.method_5667());
        if (blockCount <= 1) return;

        float modifier = (float) QolMod.CONFIG.harvestTimePerBlockModifier;
        // Increase harvest time (lower speed) for each additional block
        float penalty = (blockCount - 1) * modifier * 0.1f;
        float result = cir.getReturnValue() / (1.0f + penalty);
        cir.setReturnValue(result);
    }
}
