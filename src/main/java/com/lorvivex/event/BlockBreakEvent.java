package com.lorvivex.event;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Server-side block break by a player, with the broken block's state and block entity.
 */
public record BlockBreakEvent(
        class_3218   world,
        class_2338   pos,
        class_2680   state,
        class_2586   blockEntity,
        class_3222   player
) {}
