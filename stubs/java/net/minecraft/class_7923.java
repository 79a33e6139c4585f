// Stand-in for Minecraft's Registries: the block and item registries (filled by class_2246 and class_1802).
package net.minecraft;

public class class_7923 {
	public static final class_7922<class_2248> field_41175 = new class_7922<>();
	public static final class_7922<class_1792> field_41178 = new class_7922<>();
}
