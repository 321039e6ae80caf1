// Stand-in: Minecraft's PlayerSkinDrawer, printing the skin drawn.
package net.minecraft;

public class class_7532 {
	public static void method_44445(class_332 context, class_2960 texture, int x, int y, int size, boolean hatVisible, boolean upsideDown) {
		System.out.printf("skin %s at %d,%d size %d%n", texture, x, y, size);
	}
}
