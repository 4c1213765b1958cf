/*
 * Speeds up the growth of crops that already exist, but only at night and only near online
 * players. onEnable starts a repeating scheduler task that calls tickBloom, and onDisable cancels
 * it. tickBloom looks at each player whose world is in night time. It walks the loaded chunks in a
 * square around that player's chunk and hands random surface columns to sampleChunk, which passes
 * them to processBlock. processBlock may raise a crop's age by one stage. Settings are read again
 * on every tick, so a reload takes effect at the next run.
 */
package ro.dalsalin.yuumoonbloom;

import java.util.Locale;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * Se activează noaptea: accelerează ușor creșterea plantelor existente (fără spawn).
 */
public class YuuMoonBloomPlugin extends JavaPlugin implements CommandExecutor {

    private static final String PREFIX = ChatColor.DARK_AQUA + "[MoonBloom] " + ChatColor.GRAY;

    private final Random random = new Random();
    private BukkitTask bloomTask;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        if (getCommand("moonbloom") != null) {
            getCommand("moonbloom").setExecutor(this);
        }

        // The interval is read only here, so a reload does not change it. It has a floor of 20
        // ticks: a configured 5 becomes 20, and a missing key gives 60.
        long interval = Math.max(20L, getConfig().getLong("tick-interval", 60L));
        bloomTask = Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
            @Override
            public void run() {
                tickBloom();
            }
        }, interval, interval);
    }

    @Override
    public void onDisable() {
        if (bloomTask != null) {
            bloomTask.cancel();
        }
    }

    private void tickBloom() {
        // Values are clamped on every run. The chance stays within 0 to 1, the radius is at least
        // 0 and the samples are at least 1. A radius of 1 scans a 3x3 grid, which is 9 chunks per
        // player.
        double chance = clamp01(getConfig().getDouble("growth-chance", 0.25));
        int chunkRadius = Math.max(0, getConfig().getInt("chunk-radius-around-player", 1));
        int samples = Math.max(1, getConfig().getInt("samples-per-chunk", 10));

        for (Player player : Bukkit.getOnlinePlayers()) {
            World world = player.getWorld();
            if (!isNight(world)) {
                continue;
            }

            Chunk center = player.getLocation().getChunk();
            for (int cx = -chunkRadius; cx <= chunkRadius; cx++) {
                for (int cz = -chunkRadius; cz <= chunkRadius; cz++) {
                    // Unloaded chunks are skipped so that getChunkAt below does not load them.
                    if (!world.isChunkLoaded(center.getX() + cx, center.getZ() + cz)) {
                        continue;
                    }
                    Chunk chunk = world.getChunkAt(center.getX() + cx, center.getZ() + cz);
                    sampleChunk(world, chunk, samples, chance);
                }
            }
        }
    }

    private void sampleChunk(World world, Chunk chunk, int samples, double chance) {
        for (int i = 0; i < samples; i++) {
            // Shifting the chunk coordinate left by 4 gives its first block coordinate. For
            // example, chunk x = -2 gives -32, plus 0 to 15, which is a column from -32 to -17.
            int x = (chunk.getX() << 4) + random.nextInt(16);
            int z = (chunk.getZ() << 4) + random.nextInt(16);
            int y = world.getHighestBlockYAt(x, z);
            if (y < 1) {
                continue;
            }

            // Verifică blocul cel mai înalt și până la două blocuri sub el
            processBlock(world.getBlockAt(x, y, z), chance);
            // The top block and the one below it are checked. The third check needs y > 2, so at y
            // = 2 the block at 0 is never tried.
            processBlock(world.getBlockAt(x, Math.max(y - 1, 0), z), chance);
            if (y > 2) {
                processBlock(world.getBlockAt(x, y - 2, z), chance);
            }
        }
    }

    private void processBlock(Block block, double chance) {
        Material type = block.getType();
        if (!isCrop(type)) {
            return;
        }
        // nextDouble returns a value in [0, 1). A chance of 0 therefore never grows a crop and 1
        // always does, and 0.25 advances about one matching block in four.
        if (random.nextDouble() >= chance) {
            return;
        }
        BlockData data = block.getBlockData();
        if (!(data instanceof Ageable)) {
            return;
        }
        Ageable ageable = (Ageable) data;
        // Crops that are fully grown are left unchanged. Passing false applies the new age without
        // triggering physics updates.
        if (ageable.getAge() >= ageable.getMaximumAge()) {
            return;
        }
        ageable.setAge(ageable.getAge() + 1);
        block.setBlockData(ageable, false);
    }

    private boolean isNight(World world) {
        long time = world.getTime();
        // The day time range 13000 to 23000 is inclusive. For example, 18000 counts as night and
        // 12999 does not.
        return time >= 13000L && time <= 23000L;
    }

    private boolean isCrop(Material material) {
        return material == Material.WHEAT
                || material == Material.CARROTS
                || material == Material.POTATOES
                || material == Material.BEETROOTS
                || material == Material.SWEET_BERRY_BUSH
                || material == Material.NETHER_WART
                || material == Material.COCOA;
    }

    private double clamp01(double value) {
        if (value < 0.0) {
            return 0.0;
        }
        if (value > 1.0) {
            return 1.0;
        }
        return value;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With no argument, or "status" in any case, the command reports night state for the
        // sender's world. Console has no world, so it only gets a hint.
        if (args.length == 0 || "status".equalsIgnoreCase(args[0])) {
            if (sender instanceof Player) {
                Player p = (Player) sender;
                sender.sendMessage(PREFIX + "Night bloom active now: " +
                        (isNight(p.getWorld()) ? ChatColor.GREEN + "YES" : ChatColor.RED + "NO"));
            } else {
                sender.sendMessage(PREFIX + "Run from player for world status.");
            }
            return true;
        }
        // Only reload needs the permission. Every path returns true, so Bukkit never shows its own
        // usage text.
        if ("reload".equals(args[0].toLowerCase(Locale.ROOT))) {
            if (!sender.hasPermission("yuumoonbloom.use")) {
                sender.sendMessage(PREFIX + ChatColor.RED + "No permission.");
                return true;
            }
            reloadConfig();
            sender.sendMessage(PREFIX + ChatColor.GREEN + "Config reloaded.");
            return true;
        }
        sender.sendMessage(PREFIX + "Usage: /moonbloom [status|reload]");
        return true;
    }
}
