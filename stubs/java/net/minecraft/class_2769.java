// Stand-in for Minecraft's block state Property: a name and how a value is read from text.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
	public final String name;

	protected class_2769(String name) { this.name = name; }

	/**
	 * Returns the value itself, not an Optional as Minecraft's does.
	 */
	public abstract T parse(String text);
}
