// Stand-in for a Bukkit player: where they stand; no player on this server is an operator.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public record Player(Location getLocation) implements CommandSender {
    public World getWorld() { return getLocation.getWorld(); }

    @Override
    public boolean hasPermission(String name) { return false; }
}
