// Stand-in for Minecraft's DoorBlock: two halves; using it toggles open on both.
package net.minecraft;

public class class_2323 extends class_2248 {
	public static final class_2754<class_2756> field_10946 = new class_2754<>("half", class_2756.class);
	public static final class_2746 field_10945 = new class_2746("open");

	public class_2323() { super(3, false, null, field_10946, class_2756.field_12607, field_10945, false); }

	@Override
	public class_1269 onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		boolean open = !state.method_11654(field_10945);
		class_2338 other = state.method_11654(field_10946) == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
		world.method_8652(pos, state.method_11657(field_10945, open), 3);
		class_2680 otherState = world.method_8320(other);
		// Both halves are set directly; in the game the other half follows by a neighbour update.
		if (otherState.method_27852(this)) world.method_8652(other, otherState.method_11657(field_10945, open), 3);
		return class_1269.field_5812;
	}
}
