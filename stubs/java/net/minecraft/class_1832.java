// Stand-in for Minecraft's ToolMaterial: durability and mining speed.
package net.minecraft;

public record class_1832(int method_8025, float method_8027) {}
