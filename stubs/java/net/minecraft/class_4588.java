// Stand-in for Minecraft's VertexConsumer: counts the vertices it is given and keeps the boxes drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * A class here, while Minecraft's VertexConsumer is an interface.
 */
public class class_4588 {
	public int vertices;
	public final List<class_238> boxes = new ArrayList<>();
}
