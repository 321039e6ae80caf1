// Stand-in: Minecraft's ServerCommandSource.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
	public final MinecraftServer server;
	private final int level;

	public class_2168(MinecraftServer server, int level) {
		this.server = server;
		this.level = level;
	}

	/**
	 * Always gives the overworld here; Minecraft gives the source's own world.
	 */
	public class_3218 method_9225() { return server.method_30002(); }
	public boolean method_9259(int level) { return this.level >= level; }
}
