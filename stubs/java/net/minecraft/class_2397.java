// Stand-in for Minecraft's LeavesBlock: a scheduled tick at distance 7 decays it.
package net.minecraft;

import java.util.List;

public class class_2397 extends class_2248 {
	public static final int field_31111 = 7;
	public static final class_2758 field_11199 = new class_2758("distance", 1, 7);

	public class_2397() { super(0.2f, false, class_3481.field_15503, field_11199, 7); }

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// Leaves decay on the scheduled tick here, while Minecraft recomputes distance there and
		// decays on random ticks.
		if (state.method_11654(field_11199) == 7) world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	@Override
	protected List<class_1799> drops(class_2680 state) { return List.of(); }
}
