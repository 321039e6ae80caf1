// Stand-in: Fabric API's FabricLanguageProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.TreeMap;
import com.google.gson.Gson;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7225;

public abstract class FabricLanguageProvider {
	private final FabricDataGenerator output;
	protected FabricLanguageProvider(FabricDataGenerator output) { this.output = output; }
	public abstract void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder);

	public void run() {
		var translations = new TreeMap<String, String>();
		// Null lookup, duplicates overwritten; Fabric passes a lookup and rejects duplicate keys.
		generateTranslations(null, translations::put);
		output.write("assets/%s/lang/en_us.json".formatted(output.modId), new Gson().toJsonTree(translations));
	}

	@FunctionalInterface
	public interface TranslationBuilder {
		void add(String key, String value);
	}
}
