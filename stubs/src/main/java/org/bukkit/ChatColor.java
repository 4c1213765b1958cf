// Stand-in for the Bukkit API's chat colours: the section sign and a colour code.
package org.bukkit;

public final class ChatColor {
    public static final String DARK_AQUA = "\u00a73", GRAY = "\u00a77", GREEN = "\u00a7a", RED = "\u00a7c";
}
