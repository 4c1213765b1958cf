// Stand-in for the Bukkit server: its players, its scheduler, and a console (main) that runs one plug-in.
package org.bukkit;

import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final List<Player> players = new ArrayList<>();
    private static final List<Runnable> timers = new ArrayList<>();
    private static long tick;

    /**
     * A mutable list to which main adds each joined player; Bukkit's own returns an unmodifiable
     * collection.
     */
    public static List<Player> getOnlinePlayers() { return players; }

    public static BukkitScheduler getScheduler() {
        return (plugin, task, delay, period) -> {
            long[] next = {tick + delay};
            Runnable timer = () -> {
                // A task fires only on a tick that equals its due tick, and tick is raised before
                // timers run, so a delay of 0 never fires here, while Bukkit runs it on the next
                // tick.
                if (tick == next[0]) {
                    next[0] += period;
                    task.run();
                }
            };
            timers.add(timer);
            return () -> timers.remove(timer);
        };
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
        plugin.dataFolder = Path.of(args[0], yml.get("name"));
        plugin.onEnable();
        World world = new World();
        Player player = null;
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            String[] w = line.split(" ");
            try {
                switch (w[0]) {
                    case "set" -> world.getBlockAt(number(w[1]), number(w[2]), number(w[3])).setType(Material.valueOf(w[4]));
                    case "look" -> System.out.println(world.getBlockAt(number(w[1]), number(w[2]), number(w[3])));
                    case "join" -> players.add(player = new Player(new Location(world, world.getChunkAt(number(w[1]) >> 4, number(w[2]) >> 4))));
                    case "tick" -> {
                        for (int n = number(w[1]); n > 0; n--) {
                            tick++;
                            world.setTime(world.getTime() + 1);
                            timers.forEach(Runnable::run);
                        }
                    }
                    case "config" -> Files.writeString(plugin.dataFolder.resolve("config.yml"),
                            line.substring(7).replace(';', '\n'));
                    default -> {
                        String label = w[0].replace("/", "");
                        Command command = plugin.getCommand(label);
                        command.executor.onCommand(w[0].startsWith("/") ? player : new CommandSender() {},
                                command, label, Arrays.copyOfRange(w, 1, w.length));
                    }
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        plugin.onDisable();
        System.out.println("Stopped with " + timers.size() + " tasks scheduled.");
    }

    private static int number(String word) { return Integer.parseInt(word); }
}
