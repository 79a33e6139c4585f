/*
 * A record with no components. CODEC is built from one prebuilt instance because there is no state
 * to send: a packet arriving on qolmod:sort_inventory is the whole request, handled by
 * InventorySortFeature.sort for the sender.
 */
package com.lorvivex.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Client to server: sort the sender's main inventory (the S button). */
public record SortInventoryPayload() implements class_8710 {
    public static final class_8710.class_9154<SortInventoryPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("qolmod", "sort_inventory"));
    public static final class_9139<class_9129, SortInventoryPayload> CODEC =
            class_9139.method_56431(new SortInventoryPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
