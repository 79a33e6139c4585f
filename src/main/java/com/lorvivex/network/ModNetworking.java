/*
 * Each payload type is registered with its codec before any receiver, so the server can decode the
 * packets its receivers handle. Every receiver acts only on the player who sent the packet.
 */
package com.lorvivex.network;

import com.lorvivex.QolMod;
import com.lorvivex.config.BreakerShape;
import com.lorvivex.features.InventorySortFeature;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/** Registers the client-to-server payloads and their server-side receivers. */
public class ModNetworking {

    public static void register() {
        PayloadTypeRegistry.playC2S().register(ToggleBreakerPayload.ID, ToggleBreakerPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ShapePayload.ID, ShapePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SortInventoryPayload.ID, SortInventoryPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ToggleBreakerPayload.ID,
                (payload, context) -> QolMod.setBreakerActive(context.player(), payload.value()));
        ServerPlayNetworking.registerGlobalReceiver(ShapePayload.ID,
                (payload, context) -> QolMod.PLAYER_SHAPES.put(context.player().method_5667(),
                        BreakerShape.values()[payload.ordinal()]));
        ServerPlayNetworking.registerGlobalReceiver(SortInventoryPayload.ID,
                (payload, context) -> InventorySortFeature.sort(context.player()));
    }
}
