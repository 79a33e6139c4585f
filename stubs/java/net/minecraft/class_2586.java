// Stand-in for Minecraft's BlockEntity (no block here has one).
package net.minecraft;

/**
 * Empty here, unlike Minecraft's BlockEntity, which holds a type, position and state.
 */
public class class_2586 {}
