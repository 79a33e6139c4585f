/*
 * A record carrying one int. CODEC writes it through field_49675 using the ordinal accessor and
 * rebuilds it with the constructor, and ID names the qolmod:shape channel that ModNetworking
 * registers.
 */
package com.lorvivex.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Client to server: the ordinal of the BreakerShape chosen with Shift+scroll. */
public record ShapePayload(int ordinal) implements class_8710 {
    public static final class_8710.class_9154<ShapePayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("qolmod", "shape"));
    public static final class_9139<class_9129, ShapePayload> CODEC =
            class_9139.method_56434(class_9135.field_49675, ShapePayload::ordinal, ShapePayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
