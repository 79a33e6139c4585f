// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_1657 {
	public class_746(class_1937 world, UUID uuid, class_1661 inventory) { super(world, uuid, inventory); }
}
