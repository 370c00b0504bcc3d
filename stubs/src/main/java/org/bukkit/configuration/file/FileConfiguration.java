// Stand-in for the Spigot 1.8.8 server: values under dotted paths, with defaults, saved to a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps its values in nested maps of its own instead of extending MemoryConfiguration, so getKeys,
 * getConfigurationSection and the other section methods are absent. Paths are always split at
 * dots, with no separator option.
 */
public abstract class FileConfiguration {
    /** Nested sections: each dot of a path goes one map deeper. */
    protected final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfigurationOptions options() {
        return options;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                section.put(keys[i], child);
            }
            section = cast(child);
        }
        if (value == null) {
            section.remove(keys[keys.length - 1]);
        } else {
            section.put(keys[keys.length - 1], value);
        }
    }

    /** The value set under path, else its default, else null. */
    public Object get(String path) {
        Object value = lookup(path);
        return value != null ? value : defaults.get(path);
    }

    private Object lookup(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value != null ? value.toString() : null;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /** With copyDefaults on, every default not set yet is written too; set values stay as they are. */
    public void save(File file) throws IOException {
        if (options.copyDefaults()) {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                if (lookup(entry.getKey()) == null) {
                    set(entry.getKey(), entry.getValue());
                }
            }
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(saveToString());
        }
    }

    public abstract String saveToString();

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object section) {
        return (Map<String, Object>) section;
    }
}
