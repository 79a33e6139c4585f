package com.lorvivex.event;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * A player right-clicking a block with the given hand.
 */
public record RightClickEvent(
        class_1937   world,
        class_2338   pos,
        class_2680   state,
        class_1657   player,
        class_1268   hand
) {}
