// Stand-in for Minecraft's SlotActionType: PICKUP and QUICK_MOVE.
package net.minecraft;

public enum class_1713 { field_7790, field_7794 }
