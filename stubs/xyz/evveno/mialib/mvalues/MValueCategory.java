// Stand-in: mialib's MValueCategory.
package xyz.evveno.mialib.mvalues;

import net.minecraft.*;

public class MValueCategory {
	private final class_2960 id;
	/**
	 * Keeps only the id; icon and background are dropped.
	 */
	public MValueCategory(class_2960 id, class_1799 icon, class_2960 background) { this.id = id; }
	public String getTranslationKey() { return "mvalue_category.%s.%s".formatted(id.namespace(), id.path()); }
}
