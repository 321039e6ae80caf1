// Stand-in: Minecraft's TextRenderer.
package net.minecraft;

public class class_327 {
	public final int field_2000 = 9;
	/**
	 * Six units per character, unlike Minecraft's per-glyph widths.
	 */
	public int method_27525(class_2561 text) { return text.getString().length() * 6; }
}
