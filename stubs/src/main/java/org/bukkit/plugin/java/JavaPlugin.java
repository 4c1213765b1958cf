// Stand-in for Bukkit's JavaPlugin: a plug-in's data folder, its commands and its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Path dataFolder;
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public abstract void onEnable();

    public abstract void onDisable();

    /**
     * Any name yields a new Command here; Bukkit returns null for a command not declared in
     * plugin.yml.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, k -> new Command()); }

    public void saveDefaultConfig() {
        Path file = dataFolder.resolve("config.yml");
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(dataFolder);
            if (!Files.exists(file)) {
                Files.copy(in, file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        try (Reader in = Files.newBufferedReader(dataFolder.resolve("config.yml"))) {
            config = new Yaml().loadAs(in, FileConfiguration.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
