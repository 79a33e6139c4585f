// Stand-in for Minecraft's WorldRenderer: a line box is 12 edges, 24 vertices.
package net.minecraft;

public class class_761 {
	public static void method_22982(class_4587 matrices, class_4588 consumer, class_238 box, float r, float g, float b, float a) {
		consumer.boxes.add(box);
		consumer.vertices += 24;
	}
}
