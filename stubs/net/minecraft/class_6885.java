// Stand-in: Minecraft's RegistryEntryList and RegistryEntryList.Named.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public interface class_6885<T> {
	Stream<class_6880<T>> method_40239();

	record class_6888<T>(List<class_6880<T>> entries) implements class_6885<T> {
		public Stream<class_6880<T>> method_40239() { return entries.stream(); }
	}
}
