// Stand-in for Minecraft's Direction, with its horizontal and vertical groups.
package net.minecraft;

import java.util.Arrays;
import java.util.Iterator;

public enum class_2350 {
	field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1),
	field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

	private static final String[] NAMES = {"down", "up", "north", "south", "west", "east"};
	private final int dx, dy, dz;

	class_2350(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public int method_10148() { return dx; }
	public int method_10164() { return dy; }
	public int method_10165() { return dz; }

	public static class_2350 method_10168(String name) {
		// An unknown name throws ArrayIndexOutOfBoundsException here, unlike Minecraft, which
		// returns null.
		return values()[Arrays.asList(NAMES).indexOf(name.toLowerCase())];
	}

	public enum class_2353 implements Iterable<class_2350> {
		field_11062(field_11043, field_11034, field_11035, field_11039);

		private final class_2350[] members;

		class_2353(class_2350... members) { this.members = members; }

		@Override
		public Iterator<class_2350> iterator() { return Arrays.asList(members).iterator(); }
	}
}
