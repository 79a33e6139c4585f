// Stand-in for Minecraft's PlayerScreenHandler: the 36 player slots where the inventory screen shows them.
package net.minecraft;

public class class_1723 extends class_1703 {
	public class_1723(class_1661 inventory) {
		// In the game's order: main inventory (indices 9-35) in three rows, then the hotbar (0-8).
		for (int i = 9; i < 45; i++) {
			int index = i % 36;
			method_7621(new class_1735(inventory, index, 8 + index % 9 * 18, index < 9 ? 142 : 66 + index / 9 * 18));
		}
	}

	/** Main inventory to hotbar and back: onto stacks of the same item first, then into empty slots. */
	@Override
	protected void quickMove(class_1735 from) {
		class_1799 stack = from.method_7677();
		boolean fromHotbar = from.method_34266() < 9;
		for (int pass = 0; pass < 2; pass++)
			for (class_1735 to : field_7761) {
				class_1799 target = to.method_7677();
				if (stack.method_7960() || (to.method_34266() < 9) == fromHotbar) continue;
				if (pass == 0 && class_1799.method_31577(target, stack)) {
					int n = Math.min(stack.method_7947(), target.method_7914() - target.method_7947());
					target.method_7933(n);
					stack.method_7934(n);
				} else if (pass == 1 && target.method_7960()) to.method_53512(stack.method_7971(stack.method_7947()));
			}
	}
}
