// Stand-in for Minecraft's TextRenderer (text is recorded, not drawn).
package net.minecraft;

/**
 * Empty here, where Minecraft's TextRenderer measures and draws glyphs.
 */
public class class_327 {}
