// Stand-in for Minecraft's Items: each block's item, wheat and the tools, registered by id.
package net.minecraft;

public class class_1802 {
	private static final class_1832 WOOD = new class_1832(59, 2), STONE = new class_1832(131, 4),
			IRON = new class_1832(250, 6), DIAMOND = new class_1832(1561, 8);

	static {
		class_2246.init();
		for (String id : new String[] {"stone", "dirt", "iron_ore", "deepslate_iron_ore", "oak_log", "oak_leaves",
				"oak_door", "birch_door", "bedrock"}) {
			class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60656(id));
			block.item = reg(id, new class_1792(64, 0, block));
		}
		reg("wheat", new class_1792(64, 0, null));
		class_2248 wheat = class_7923.field_41175.method_10223(class_2960.method_60656("wheat"));
		wheat.item = reg("wheat_seeds", new class_1792(64, 0, wheat));
		reg("wooden_pickaxe", new class_1810(WOOD));
		reg("stone_pickaxe", new class_1810(STONE));
		reg("iron_pickaxe", new class_1810(IRON));
		reg("diamond_pickaxe", new class_1810(DIAMOND));
		reg("iron_axe", new class_1743(IRON));
		reg("iron_shovel", new class_1821(IRON));
		reg("iron_hoe", new class_1794(IRON));
		reg("iron_sword", new class_1829(IRON));
	}

	private static class_1792 reg(String id, class_1792 item) {
		return class_7923.field_41178.register(id, item);
	}

	public static class_1792 get(String id) {
		return class_7923.field_41178.method_10223(class_2960.method_60656(id));
	}
}
