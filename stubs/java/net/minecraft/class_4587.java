// Stand-in for Minecraft's MatrixStack (identity; positions are passed camera-relative).
package net.minecraft;

/**
 * Empty here, while Minecraft's MatrixStack holds a stack of transforms.
 */
public class class_4587 {}
