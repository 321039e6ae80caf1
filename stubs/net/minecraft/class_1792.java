// Stand-in: Minecraft's Item.
package net.minecraft;

public class class_1792 {
	public class_1799 method_7854() { return new class_1799(this); }
	/**
	 * A new entry on every call, unlike Minecraft's Item, which returns one cached registry
	 * reference.
	 */
	public class_6880.class_6883<class_1792> method_40131() { return new class_6880.class_6883<>(this); }
	public String toString() { return class_7923.field_41178.method_10221(this).toString(); }
}
