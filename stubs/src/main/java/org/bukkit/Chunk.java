// Stand-in for a Bukkit chunk: every chunk of the stand-in world is loaded.
package org.bukkit;

public record Chunk(int getX, int getZ) {
    public boolean isLoaded() { return true; }
}
