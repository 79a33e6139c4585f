// Stand-in for Minecraft's HandledScreen: background origin, the slot under the mouse, slot clicks.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int x;
	protected int y;
	/** With a stack on the cursor the click waits for the release (splitting over several slots left out). */
	protected boolean cursorDragging;
	protected int heldButtonType;
	protected boolean cancelNextRelease;

	protected class_465(T handler, class_2561 title) {
		super(title);
		field_2797 = handler;
	}

	public T method_17577() { return field_2797; }

	@Override
	protected void method_25426() {
		// The background is always 176 by 166 here, while in Minecraft each handled screen can set
		// its own size.
		x = (field_22789 - 176) / 2;
		y = (field_22790 - 166) / 2;
	}

	protected class_1735 getSlotAt(double mouseX, double mouseY) {
		for (class_1735 slot : field_2797.field_7761) {
			double dx = mouseX - x - slot.field_7873, dy = mouseY - y - slot.field_7872;
			if (dx >= -1 && dx < 17 && dy >= -1 && dy < 17) return slot;
		}
		return null;
	}

	protected void onMouseClick(class_1735 slot, int slotId, int button, class_1713 actionType) {
		field_2797.method_7593(slot != null ? slot.field_7874 : slotId, button, actionType, field_22787.field_1724);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (super.method_25402(mouseX, mouseY, button)) return true;
		class_1735 slot = getSlotAt(mouseX, mouseY);
		// A click outside every slot does nothing here, while Minecraft throws the cursor stack
		// when the click lands outside the background.
		if (slot == null) return false;
		if (method_25442()) onMouseClick(slot, slot.field_7874, button, class_1713.field_7794);
		else if (field_2797.method_34255().method_7960()) onMouseClick(slot, slot.field_7874, button, class_1713.field_7790);
		else {
			cursorDragging = true;
			heldButtonType = button;
		}
		return true;
	}

	@Override
	public boolean method_25406(double mouseX, double mouseY, int button) {
		if (cancelNextRelease) {
			cancelNextRelease = false;
			return true;
		}
		if (!cursorDragging || button != heldButtonType) return false;
		cursorDragging = false;
		class_1735 slot = getSlotAt(mouseX, mouseY);
		if (slot != null) onMouseClick(slot, slot.field_7874, button, class_1713.field_7790);
		return true;
	}
}
