// Stand-in for a Bukkit world: its blocks, keyed by x, y, z, its loaded chunks and its time of day.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final Set<Chunk> chunks = new HashSet<>();
    private long time;

    public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block()); }

    public int getHighestBlockYAt(int x, int z) {
        int y = 0;
        for (List<Integer> k : blocks.keySet()) {
            if (k.get(0) == x && k.get(2) == z && blocks.get(k).getType() != Material.AIR) {
                y = Math.max(y, k.get(1));
            }
        }
        return y;
    }

    public Chunk getChunkAt(int x, int z) { chunks.add(new Chunk(x, z)); return new Chunk(x, z); }

    public boolean isChunkLoaded(int x, int z) { return chunks.contains(new Chunk(x, z)); }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time % 24000; }
}
