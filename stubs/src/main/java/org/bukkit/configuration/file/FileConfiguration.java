// Stand-in for a Bukkit configuration: the settings read from a YAML file.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    public long getLong(String path, long def) { return get(path) instanceof Number n ? n.longValue() : def; }

    public int getInt(String path, int def) { return get(path) instanceof Number n ? n.intValue() : def; }

    public double getDouble(String path, double def) { return get(path) instanceof Number n ? n.doubleValue() : def; }
}
