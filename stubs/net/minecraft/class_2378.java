// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<String, T> entries = new LinkedHashMap<>();

    void add(String path, T entry) { entries.put(path, entry); }

    public T get(String id) {
        // Throws for unknown ids; Minecraft's lookup gives null or a default.
        T entry = entries.get(id.replaceFirst("^minecraft:", ""));
        if (entry == null) throw new IllegalArgumentException("Unknown id " + id);
        return entry;
    }

    public class_2960 method_10221(T entry) {
        for (Map.Entry<String, T> e : entries.entrySet()) if (e.getValue() == entry) return new class_2960("minecraft", e.getKey());
        return null;
    }
}
