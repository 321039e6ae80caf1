// Stand-in: Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14709 = register("entity.player.levelup");
	private static class_3414 register(String path) { return class_7923.field_41172.register(path, new class_3414(class_2960.method_60656(path))); }
}
