// Stand-in: mialib's MValue.
package xyz.evveno.mialib.mvalues;

import net.minecraft.*;

public class MValue<T> {
	private final class_2960 id;
	private final T value;

	MValue(class_2960 id, T value) {
		this.id = id;
		this.value = value;
	}

	public T getValue() { return value; }
	public String getTranslationKey() { return "mvalue.%s.%s".formatted(id.namespace(), id.path()); }
	public String getDescriptionTranslationKey() { return getTranslationKey() + ".description"; }
	/**
	 * Ignores category, icons and bounds; only the id and default value are kept.
	 */
	public static MValueInteger ofInteger(MValueCategory category, class_2960 id, class_1799 icon, int defaultValue, int min, int max) { return new MValueInteger(id, defaultValue); }
	public static MValueBoolean ofBoolean(MValueCategory category, class_2960 id, class_1799 iconOff, class_1799 iconOn, boolean defaultValue) { return new MValueBoolean(id, defaultValue); }

	public static class MValueInteger extends MValue<Integer> {
		MValueInteger(class_2960 id, Integer value) { super(id, value); }
	}

	public static class MValueBoolean extends MValue<Boolean> {
		MValueBoolean(class_2960 id, Boolean value) { super(id, value); }
	}
}
