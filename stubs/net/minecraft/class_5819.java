// Stand-in: Minecraft's Random.
package net.minecraft;

public class class_5819 extends java.util.Random {
	public static class_5819 method_43047() { return new class_5819(); }
	public int method_43048(int bound) { return nextInt(bound); }
	public void method_43052(long seed) { setSeed(seed); }
	public long method_43055() { return nextLong(); }
	public float method_43057() { return nextFloat(); }
}
