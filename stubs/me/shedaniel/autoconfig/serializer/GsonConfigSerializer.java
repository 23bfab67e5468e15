// Stand-in for Cloth Config's GsonConfigSerializer.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        // Resolves relative to the working directory, not the loader's config folder.
        path = Path.of("config", definition.name() + ".json");
        this.configClass = configClass;
    }

    public T deserialize() {
        try {
            if (Files.exists(path)) return gson.fromJson(Files.readString(path), configClass);
            T config = configClass.getDeclaredConstructor().newInstance();
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
            return config;
        } catch (IOException | ReflectiveOperationException e) {
            // The library throws SerializationException instead.
            throw new IllegalStateException(e);
        }
    }
}
