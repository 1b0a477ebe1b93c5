// Stand-in for Paper's ConfigurationSection: a map read by dotted paths.
package org.bukkit.configuration;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection{

    private final Map<?, ?> map;

    public ConfigurationSection(Map<?, ?> map){
        this.map = map;
    }

    private Object get(String path){
        Object value = map;
        for(String part : path.split("\\."))
            value = value instanceof Map<?, ?> section ? section.get(part) : null;

        return value;
    }

    public ConfigurationSection getConfigurationSection(String path){
        return get(path) instanceof Map<?, ?> section ? new ConfigurationSection(section) : null;
    }

    /**
     * Ignores deep and lists only direct keys, while Paper with true also returns nested paths.
     */
    public Set<String> getKeys(boolean deep){
        Set<String> keys = new LinkedHashSet<>();
        map.keySet().forEach(key -> keys.add(String.valueOf(key)));
        return keys;
    }

    public String getString(String path){
        Object value = get(path);
        return value == null ? null : String.valueOf(value);
    }

    public boolean getBoolean(String path, boolean def){
        return get(path) instanceof Boolean value ? value : def;
    }

    public List<String> getStringList(String path){
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }
}
