// Stand-in for Minecraft's ItemStack: item, count and damage; it breaks when damage reaches the maximum.
package net.minecraft;

import net.minecraft.client.main.Main;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private int damage;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1792 method_7909() { return item; }
	public boolean method_7960() { return item == null || count <= 0; }
	public int method_7947() { return count; }
	public void method_7939(int count) { this.count = count; }
	public void method_7933(int n) { count += n; }
	public void method_7934(int n) { count -= n; }
	public int method_7914() { return item == null ? 64 : item.method_7882(); }

	public int method_7919() { return damage; }
	public void method_7974(int damage) { this.damage = damage; }
	public int method_7936() { return item == null ? 0 : item.maxDamage; }
	public boolean method_7963() { return method_7936() > 0; }
	public boolean method_7986() { return method_7963() && damage > 0; }

	public void method_7970(int amount, class_1657 entity, class_1304 slot) {
		if (!method_7963() || method_7960()) return;
		damage += amount;
		if (damage >= method_7936()) {
			Main.log(item + " breaks");
			// The stack empties at once here; the game removes one item, and Unbreaking can skip
			// the damage.
			count = 0;
		}
	}

	public class_1799 method_7972() { return method_46651(count); }

	public class_1799 method_46651(int n) {
		if (method_7960()) return field_8037;
		class_1799 copy = new class_1799(item, n);
		copy.damage = damage;
		return copy;
	}

	public class_1799 method_7971(int n) {
		int taken = Math.min(n, count);
		class_1799 part = method_46651(taken);
		count -= taken;
		return part;
	}

	public static boolean method_31577(class_1799 a, class_1799 b) {
		// Only item and damage are compared here; the game compares every component.
		return a.method_7960() ? b.method_7960() : a.item == b.item && a.damage == b.damage;
	}

	@Override
	public String toString() {
		return method_7960() ? "empty" : count + " " + item + (damage > 0 ? " (damage " + damage + ")" : "");
	}
}
