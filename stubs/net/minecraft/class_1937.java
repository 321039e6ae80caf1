// Stand-in: Minecraft's World.
package net.minecraft;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
	public final class_5819 field_9229 = class_5819.method_43047();
	private final class_269 scoreboard;
	public long time;
	public class_1937(class_269 scoreboard) { this.scoreboard = scoreboard; }
	/**
	 * Always the overworld key; Minecraft gives each world its own.
	 */
	public class_5321<class_1937> method_27983() { return field_25179; }
	public class_269 method_8428() { return scoreboard; }
	public long method_8510() { return time; }
}
