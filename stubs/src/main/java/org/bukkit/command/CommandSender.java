// Stand-in for a Bukkit command sender: by default the console, which may run every command.
package org.bukkit.command;

public interface CommandSender {
    default void sendMessage(String message) { System.out.println(message); }

    default boolean hasPermission(String name) { return true; }
}
