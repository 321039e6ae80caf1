// Stand-in: Minecraft's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] stacks = new class_1799[41];
	public class_1661() { clear(); }
	public int method_5439() { return stacks.length; }
	public class_1799 method_5438(int slot) { return stacks[slot]; }
	public void clear() { Arrays.fill(stacks, class_1802.field_8162.method_7854()); }

	/**
	 * First air slot, no stack merging, unlike Minecraft's insertStack.
	 */
	public boolean insert(class_1799 stack) {
		for (int i = 0; i < stacks.length; i++) {
			if (stacks[i].method_7909() == class_1802.field_8162) {
				stacks[i] = stack;
				return true;
			}
		}
		return false;
	}
}
