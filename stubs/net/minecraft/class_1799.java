// Stand-in: Minecraft's ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
	private final class_1792 item;
	private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
	/**
	 * Keeps no count; Minecraft's stacks have one.
	 */
	public class_1799(class_1792 item) { this.item = item; }
	public class_1792 method_7909() { return item; }

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
	public String toString() { return components.isEmpty() ? item.toString() : item + " " + components; }
}
