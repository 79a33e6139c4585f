// Stand-in for Minecraft's MutableText: plain literal text.
package net.minecraft;

public record class_5250(String getString) implements class_2561 {}
