// Stand-in for a Bukkit location: a world and a chunk.
package org.bukkit;

public record Location(World getWorld, Chunk getChunk) {}
