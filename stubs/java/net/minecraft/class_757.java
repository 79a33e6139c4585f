// Stand-in for Minecraft's GameRenderer: the zoom and pan the accessor sets.
package net.minecraft;

public class class_757 {
	private float zoom = 1.0f;
	private float zoomX;
	private float zoomY;

	public String describe() { return "zoom " + zoom + " (" + zoomX + ", " + zoomY + ")"; }
}
