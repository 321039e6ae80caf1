// Stand-in: Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
	private final GameProfile profile;
	private final class_1661 inventory = new class_1661();
	/**
	 * Profile only; Minecraft also takes world, position, yaw.
	 */
	public class_1657(GameProfile profile) { this.profile = profile; }
	public GameProfile method_7334() { return profile; }
	public class_1661 method_31548() { return inventory; }
}
