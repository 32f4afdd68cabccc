// Stand-in for Bukkit's FileConfiguration, not the real Bukkit: flat keys, values and defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

    /**
     * Paths are flat keys here, so a dotted path is one key, unlike Bukkit, which nests it in
     * sections.
     */
    protected final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    public boolean contains(String path) {
        return values.containsKey(path) || defaults.containsKey(path);
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /**
     * Writes the set values, not the defaults.
     */
    public abstract void save(File file) throws IOException;
}
