// Stand-in: Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324();
	private final class_3218 overworld = new class_3218(new class_2995(this));
	public class_3324 method_3760() { return playerManager; }
	public class_3218 method_30002() { return overworld; }
}
