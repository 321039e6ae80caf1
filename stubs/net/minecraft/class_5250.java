// Stand-in: Minecraft's MutableText.
package net.minecraft;

public record class_5250(String text, Object[] args) implements class_2561 {
	/**
	 * Keys resolve only through LANG, not Minecraft's loaded language files.
	 */
	public String getString() { return args == null ? text : class_2561.LANG.getOrDefault(text, text).formatted(args); }
}
