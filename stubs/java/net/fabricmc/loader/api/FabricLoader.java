// Stand-in for Fabric Loader's FabricLoader: mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.Optional;

public interface FabricLoader {
	static FabricLoader getInstance() {
		// Each lookup rescans the fabric.mod.json resources, and the version is the raw JSON
		// string, not Fabric's parsed version.
		return id -> {
			try {
				for (var url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
					try (var reader = new InputStreamReader(url.openStream())) {
						JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
						String version = mod.get("version").getAsString();
						if (mod.get("id").getAsString().equals(id)) return Optional.of(() -> () -> () -> version);
					}
				}
				return Optional.empty();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		};
	}

	Optional<ModContainer> getModContainer(String id);
}
