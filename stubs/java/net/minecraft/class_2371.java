// Stand-in for Minecraft's DefaultedList: a fixed-size list filled with a default.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

/**
 * As an ArrayList this list can grow or shrink, unlike Minecraft's, whose size stays fixed.
 */
public class class_2371<E> extends ArrayList<E> {
	public class_2371(int size, E fill) { super(Collections.nCopies(size, fill)); }
}
