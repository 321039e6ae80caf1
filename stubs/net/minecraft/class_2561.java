// Stand-in: Minecraft's Text.
package net.minecraft;

import java.util.*;

public interface class_2561 {
	Map<String, String> LANG = new HashMap<>();
	String getString();
	static class_5250 method_43470(String string) { return new class_5250(string, null); }
	static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args); }
}
