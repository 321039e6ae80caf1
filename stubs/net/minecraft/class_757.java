// Stand-in: Minecraft's GameRenderer.
package net.minecraft;

public class class_757 {
	public static String method_34543() { return "position_tex_color"; }
}
