// Stand-in for Minecraft's EnumProperty; values are written by their lower-case string.
package net.minecraft;

public class class_2754<E extends Enum<E>> extends class_2769<E> {
	private final Class<E> type;

	public class_2754(String name, Class<E> type) {
		super(name);
		this.type = type;
	}

	@Override
	public E parse(String text) {
		for (E e : type.getEnumConstants()) if (e.toString().equals(text)) return e;
		// Unknown text throws here, while Minecraft's parse returns an empty Optional.
		throw new IllegalArgumentException("bad " + name + ": " + text);
	}
}
