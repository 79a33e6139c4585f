package com.lorvivex.event;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * A door toggle at the given position with the door's new state.
 */
public record DoorToggledEvent(class_1937 world, class_2338 pos, class_2680 state) {}
