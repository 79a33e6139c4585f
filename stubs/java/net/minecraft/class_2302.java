// Stand-in for Minecraft's CropBlock (wheat): age 0-7, mature at 7.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2302 extends class_2248 {
	public static final class_2758 AGE = new class_2758("age", 0, 7);

	public class_2302() { super(0, false, null, AGE, 0); }

	public boolean method_9825(class_2680 state) { return state.method_11654(AGE) >= 7; }

	@Override
	protected List<class_1799> drops(class_2680 state) {
		List<class_1799> drops = new ArrayList<>();
		if (method_9825(state)) drops.add(new class_1799(class_1802.get("wheat"), 1));
		// One seed only; mature wheat in the game may drop extra seeds.
		drops.add(new class_1799(item, 1));
		return drops;
	}
}
