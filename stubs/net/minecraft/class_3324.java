// Stand-in: Minecraft's PlayerManager.
package net.minecraft;

import java.util.*;

public class class_3324 {
	private final List<class_3222> players = new ArrayList<>();

	/**
	 * Case-sensitive here; Minecraft matches player names ignoring case.
	 */
	public class_3222 method_14566(String name) {
		return players.stream().filter(player -> player.method_7334().getName().equals(name)).findFirst().orElse(null);
	}

	public List<class_3222> method_14571() { return players; }
}
