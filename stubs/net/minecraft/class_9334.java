// Stand-in: Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
	public static final class_9331<class_9291> field_49614 = new class_9331<>("minecraft:lodestone_tracker");
}
