// Stand-in: Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public class_1937 world;
	public double x, y, z;
	private final class_5819 random = class_5819.method_43047();
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_1937 method_37908() { return world; }
	public class_5819 method_59922() { return random; }
	/**
	 * Recomputed from x, y and z on every call; Minecraft's Entity returns a cached block
	 * position.
	 */
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
