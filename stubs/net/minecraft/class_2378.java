// Stand-in: Minecraft's Registry and DefaultedRegistry; tags come from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class class_2378<T> {
	private final Map<class_2960, T> values = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final class_2960 defaultId;

	class_2378(String defaultPath) { defaultId = defaultPath == null ? null : class_2960.method_60656(defaultPath); }

	<V extends T> V register(String path, V value) {
		values.put(class_2960.method_60656(path), value);
		ids.put(value, class_2960.method_60656(path));
		return value;
	}

	public class_2960 method_10221(T value) { return ids.getOrDefault(value, defaultId); }
	public T method_10223(class_2960 id) { return values.getOrDefault(id, values.get(defaultId)); }
	public class_6880<T> method_47983(T value) { return new class_6880.class_6883<>(value); }

	/**
	 * Reads the tag's JSON from the classpath on each call, unlike Minecraft, which binds tags
	 * when data loads; "#" tag references are looked up as plain ids, not expanded.
	 */
	public Optional<class_6885.class_6888<T>> method_40266(class_6862<T> tag) {
		var in = class_2378.class.getClassLoader().getResourceAsStream(tag.file());
		if (in == null) return Optional.empty();
		try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			List<class_6880<T>> entries = new ArrayList<>();
			for (var id : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
				entries.add(method_47983(method_10223(class_2960.method_60654(id.getAsString()))));
			}
			return Optional.of(new class_6885.class_6888<>(entries));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Optional<class_6880<T>> method_56159(class_6862<T> tag, class_5819 random) {
		return method_40266(tag).map(class_6885.class_6888::entries).filter(list -> !list.isEmpty()).map(list -> list.get(random.method_43048(list.size())));
	}
}
