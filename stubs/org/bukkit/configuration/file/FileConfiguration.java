// Bukkit stand-in: a config, its file over the jar's config.yml.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Path file;
    Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml")), values = new HashMap<>();

    public FileConfiguration(String name) throws IOException {
        file = Path.of(name);
        if (Files.exists(file)) values = new Yaml().load(Files.readString(file));
    }

    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
    /**
     * Only top-level keys are found, and a key missing from both maps throws, unlike Bukkit, which
     * returns 0.
     */
    public int getInt(String path) { return (Integer) values.getOrDefault(path, defaults.get(path)); }

    public void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new Yaml().dump(values));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
