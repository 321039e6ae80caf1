// Stand-in: Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.*;
import java.nio.file.*;
import com.google.gson.*;

public class FabricDataGenerator {
	public final Path output;
	public final String modId;

	public FabricDataGenerator(Path output, String modId) {
		this.output = output;
		this.modId = modId;
	}

	/**
	 * Fabric's generator has no write; its providers write through a DataWriter.
	 */
	public void write(String path, JsonElement json) {
		try {
			Files.createDirectories(output.resolve(path).getParent());
			Files.writeString(output.resolve(path), new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
