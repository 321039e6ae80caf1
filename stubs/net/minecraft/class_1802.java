// Stand-in: Minecraft's Items.
package net.minecraft;

public class class_1802 {
	/**
	 * Only these items exist, where Minecraft's Items registers every item.
	 */
	public static final class_1792 field_8162 = register("air"), field_8106 = register("chest"), field_8343 = register("cracked_stone_bricks"),
			field_8398 = register("skeleton_skull"), field_8419 = register("red_nether_brick_wall"), field_8427 = register("damaged_anvil"),
			field_8565 = register("jukebox"), field_8575 = register("player_head"), field_8641 = register("smooth_red_sandstone_stairs"),
			field_8828 = register("slime_block"), field_17534 = register("cake"), field_22488 = register("stripped_warped_hyphae"),
			field_23842 = register("soul_campfire"), field_23847 = register("gilded_blackstone"), field_27056 = register("cyan_candle"),
			field_46791 = register("crafter"), field_47009 = register("copper_grate"), field_47024 = register("waxed_weathered_copper_bulb"),
			field_8251 = register("compass"), field_8557 = register("clock"), field_8069 = register("tnt_minecart"),
			field_8285 = register("diamond_boots"), field_8108 = register("pufferfish_bucket"), field_8301 = register("end_crystal"),
			field_20414 = register("honeycomb"), field_23254 = register("warped_fungus_on_a_stick"), field_47830 = register("armadillo_scute"),
			field_47831 = register("wolf_armor"), field_49098 = register("wind_charge"), field_28408 = register("glow_item_frame");

	private static class_1792 register(String path) { return class_7923.field_41178.register(path, new class_1792()); }
}
