// Stand-in for Minecraft's BlockPos: an immutable integer position.
package net.minecraft;

public class class_2338 {
	private final int x, y, z;

	public class_2338(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_10263() { return x; }
	public int method_10264() { return y; }
	public int method_10260() { return z; }

	public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
	public class_2338 method_10081(class_2338 o) { return method_10069(o.x, o.y, o.z); }
	public class_2338 method_10079(class_2350 d, int n) {
		return method_10069(d.method_10148() * n, d.method_10164() * n, d.method_10165() * n);
	}
	public class_2338 method_10093(class_2350 d) { return method_10079(d, 1); }
	public class_2338 method_10074() { return method_10069(0, -1, 0); }
	public class_2338 method_10084() { return method_10069(0, 1, 0); }

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
	}

	@Override
	public int hashCode() { return (x * 31 + y) * 31 + z; }

	/**
	 * Prints "x y z", not the "BlockPos{x=.., y=.., z=..}" form Minecraft's gives.
	 */
	@Override
	public String toString() { return x + " " + y + " " + z; }
}
