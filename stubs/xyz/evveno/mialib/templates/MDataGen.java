// Stand-in: mialib's MDataGen.
package xyz.evveno.mialib.templates;

import java.util.*;
import com.google.gson.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.*;

public abstract class MDataGen implements DataGeneratorEntrypoint {
	protected abstract void generateTranslations(MLanguageProvider provider, class_7225.class_7874 registryLookup, FabricLanguageProvider.TranslationBuilder translationBuilder);
	protected abstract void generateItemTags(MItemTagProvider provider, class_7225.class_7874 registryLookup);

	public void onInitializeDataGenerator(FabricDataGenerator generator) {
		new MLanguageProvider(generator).run();
		var tags = new MItemTagProvider();
		// Passes a null registry lookup, unlike Fabric, which supplies one.
		generateItemTags(tags, null);
		tags.tags.forEach((tag, builder) -> {
			var json = new JsonObject();
			json.add("values", builder.values);
			// Writes each tag file at once instead of through Fabric's pack providers.
			generator.write(tag.file(), json);
		});
	}

	public class MLanguageProvider extends FabricLanguageProvider {
		MLanguageProvider(FabricDataGenerator output) { super(output); }

		public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
			MDataGen.this.generateTranslations(this, registryLookup, translationBuilder);
		}
	}

	public class MItemTagProvider {
		private final Map<class_6862<class_1792>, TagBuilder> tags = new LinkedHashMap<>();

		public TagBuilder getOrCreateTagBuilder(class_6862<class_1792> tag) { return tags.computeIfAbsent(tag, key -> new TagBuilder()); }
	}

	public static class TagBuilder {
		private final JsonArray values = new JsonArray();

		public TagBuilder add(class_1792... items) {
			for (var item : items) values.add(class_7923.field_41178.method_10221(item).toString());
			return this;
		}
	}
}
