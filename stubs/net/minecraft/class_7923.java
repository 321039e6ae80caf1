// Stand-in: Minecraft's Registries; reading Items and SoundEvents registers them.
package net.minecraft;

import java.util.Arrays;

public class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>("air");
	public static final class_2378<class_3414> field_41172 = new class_2378<>(null);

	static {
		Arrays.asList(class_1802.field_8162, class_3417.field_14709);
	}
}
