// Stand-in for a Bukkit command: the executor it is handed to.
package org.bukkit.command;

public class Command {
    public CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
