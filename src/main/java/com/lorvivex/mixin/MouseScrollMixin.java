/*
 * On the client, a vertical scroll while class_437.method_25442() holds and a player exists cycles
 * QolModClient.shapeCycler forward or back. It then shows the current shape's displayName on the
 * action bar and sends its ordinal to the server in a ShapePayload.
 */
package com.lorvivex.mixin;

import com.lorvivex.QolModClient;
import com.lorvivex.config.BreakerShape;
import com.lorvivex.network.ShapePayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseScrollMixin {

    /**
     * Injected at HEAD without cancelling, so the scroll still reaches the original handler
     * afterwards.
     */
    @Inject(method = "onMouseScroll", at = @At("HEAD"))
    private void onScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        if (!class_437.method_25442() || class_310.method_1551().field_1724 == null) return;

        // A zero vertical value changes nothing but still reshows and resends the current shape.
        if (vertical > 0) {
            QolModClient.shapeCycler.nextItem();
        } else if (vertical < 0) {
            QolModClient.shapeCycler.previousItem();
        }

        BreakerShape current = QolModClient.shapeCycler.getCurrentItem();
        class_310.method_1551().field_1724.method_7353(
            class_2561.method_43470("§e[QoL] Mod: §6" + current.displayName),
            true // action bar
        );

        // Only the ordinal is sent, so a receiver that maps it back needs BreakerShape constants
        // in the same order.
        ClientPlayNetworking.send(new ShapePayload(current.ordinal()));
    }
}
