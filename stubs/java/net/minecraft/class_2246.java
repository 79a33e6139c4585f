// Stand-in for Minecraft's Blocks: the blocks the stand-in world knows, registered by id.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = reg("air", new class_2248(0, false, null));

	static {
		reg("stone", new class_2248(1.5f, true, null));
		reg("dirt", new class_2248(0.5f, false, null));
		reg("iron_ore", new class_2248(3, true, null));
		// Hardness 3 here; the game gives deepslate iron ore 4.5.
		reg("deepslate_iron_ore", new class_2248(3, true, null));
		reg("oak_log", new class_2248(2, false, class_3481.field_15475));
		reg("oak_leaves", new class_2397());
		reg("wheat", new class_2302());
		reg("oak_door", new class_2323());
		reg("birch_door", new class_2323());
		reg("bedrock", new class_2248(-1, false, null));
	}

	private static class_2248 reg(String id, class_2248 block) {
		return class_7923.field_41175.register(id, block);
	}

	public static void init() {}
}
