// Stand-in for Minecraft's ScreenHandler: slots, the cursor stack and the slot click (PICKUP, QUICK_MOVE).
package net.minecraft;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = new class_2371<>(0, null);
	private class_1799 cursor = class_1799.field_8037;

	protected class_1735 method_7621(class_1735 slot) {
		slot.field_7874 = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	public class_1799 method_34255() { return cursor; }
	public void method_34254(class_1799 stack) { cursor = stack; }
	public void method_7623() {}

	protected abstract void quickMove(class_1735 slot);

	public void method_7593(int slotId, int button, class_1713 action, class_1657 player) {
		class_1735 slot = field_7761.get(slotId);
		class_1799 stack = slot.method_7677();
		// Only quick move and plain pickup are handled; the game also handles swap, throw, clone,
		// pickup-all, drag and clicks outside the slots.
		if (action == class_1713.field_7794) quickMove(slot);
		else if (stack.method_7960()) {
			// Put down: all (left) or one (right).
			if (!cursor.method_7960()) slot.method_53512(cursor.method_7971(button == 0 ? cursor.method_7947() : 1));
		} else if (cursor.method_7960()) {
			// Pick up: all (left) or the larger half (right).
			cursor = stack.method_7971(button == 0 ? stack.method_7947() : (stack.method_7947() + 1) / 2);
		} else if (class_1799.method_31577(stack, cursor)) {
			int n = Math.min(button == 0 ? cursor.method_7947() : 1, stack.method_7914() - stack.method_7947());
			stack.method_7933(n);
			cursor.method_7934(n);
		} else {
			slot.method_53512(cursor);
			cursor = stack;
		}
		if (cursor.method_7960()) cursor = class_1799.field_8037;
		if (slot.method_7677().method_7960()) slot.method_53512(class_1799.field_8037);
	}
}
