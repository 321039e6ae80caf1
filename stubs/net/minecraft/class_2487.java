// Stand-in: Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
	private final Map<String, Object> entries = new LinkedHashMap<>();
	public Object method_10566(String key, class_2487 element) { return entries.put(key, element); }
	public void method_10582(String key, String value) { entries.put(key, value); }
	public void method_10569(String key, int value) { entries.put(key, value); }
	public void method_10544(String key, long value) { entries.put(key, value); }
	public void method_10556(String key, boolean value) { entries.put(key, (byte) (value ? 1 : 0)); }
	public boolean method_10545(String key) { return entries.containsKey(key); }
	public String method_10558(String key) { return entries.get(key) instanceof String value ? value : ""; }
	public int method_10550(String key) { return entries.get(key) instanceof Number value ? value.intValue() : 0; }
	public long method_10537(String key) { return entries.get(key) instanceof Number value ? value.longValue() : 0; }
	public boolean method_10577(String key) { return method_10550(key) != 0; }
	public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 value ? value : new class_2487(); }
}
