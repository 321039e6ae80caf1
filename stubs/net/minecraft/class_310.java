// Stand-in: Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_1937 field_1687;
	public class_1657 field_1724;
	public final class_327 field_1772 = new class_327();
	public class_634 networkHandler;
	public static class_310 method_1551() { return INSTANCE; }
	public class_634 method_1562() { return networkHandler; }
}
