// Stand-in for the Bukkit server: its online players and its scheduler, which runs timers tick by tick.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final List<Player> players = new ArrayList<>();
    private static final List<Runnable> timers = new ArrayList<>();
    private static long tick;

    public static List<Player> getOnlinePlayers() { return players; }

    public static BukkitScheduler getScheduler() {
        return (plugin, task, delay, period) -> {
            long[] next = {tick + delay};
            Runnable timer = () -> {
                if (tick == next[0]) {
                    next[0] += period;
                    task.run();
                }
            };
            timers.add(timer);
            return () -> timers.remove(timer);
        };
    }
}
