/*
 * A record with one boolean that CODEC writes through field_48547 using the value accessor and
 * rebuilds with the constructor. ModNetworking hands the value to setBreakerActive for the sending
 * player.
 */
package com.lorvivex.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Client to server: the multi-breaker key was pressed (true) or released (false). */
public record ToggleBreakerPayload(boolean value) implements class_8710 {
    public static final class_8710.class_9154<ToggleBreakerPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("qolmod", "toggle_breaker"));
    /**
     * The accessor and constructor pair must match the single record component, or decoding would
     * not rebuild the value sent.
     */
    public static final class_9139<class_9129, ToggleBreakerPayload> CODEC =
            class_9139.method_56434(class_9135.field_48547, ToggleBreakerPayload::value, ToggleBreakerPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
