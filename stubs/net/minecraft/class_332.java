// Stand-in: Minecraft's DrawContext, printing each draw call; it implements DrawHelper as loom injects it.
package net.minecraft;

import xyz.evveno.ultitato.client.DrawHelper;

public class class_332 implements DrawHelper {
	private final class_4587 matrices = new class_4587();
	public class_4587 method_51448() { return matrices; }
	/**
	 * Prints corners as given; Minecraft swaps them into order before filling.
	 */
	public void method_25294(int x1, int y1, int x2, int y2, int color) { System.out.printf("fill %d,%d %d,%d #%08x%n", x1, y1, x2, y2, color); }
	public void method_51427(class_1799 item, int x, int y) { System.out.printf("item %s at %d,%d%n", item, x, y); }

	public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		System.out.printf("text \"%s\" at %d,%d #%08x%n", text.getString(), x, y, color);
		return x + textRenderer.method_27525(text);
	}
}
