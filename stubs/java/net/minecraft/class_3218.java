// Stand-in for Minecraft's ServerWorld: runs scheduled block ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_3218 extends class_1937 {
	private record Scheduled(class_2338 pos, class_2248 block, long time) {}

	private final List<Scheduled> scheduled = new ArrayList<>();
	private long time;

	public class_3218(Map<class_2338, class_2680> blocks) { super(false, blocks); }

	@Override
	public void method_39279(class_2338 pos, class_2248 block, int delay) {
		// A repeat for the same position and block is queued again here, while Minecraft ignores
		// it while one is pending.
		scheduled.add(new Scheduled(pos, block, time + delay));
	}

	public void tick() {
		time++;
		for (Scheduled s : new ArrayList<>(scheduled)) {
			if (s.time() > time) continue;
			scheduled.remove(s);
			class_2680 state = method_8320(s.pos());
			if (state.method_27852(s.block())) s.block().method_9588(state, this, s.pos(), field_9229);
		}
	}
}
