// Stand-in for a Bukkit chunk: its coordinates.
package org.bukkit;

public record Chunk(int getX, int getZ) {}
