// Stand-in for Bukkit's block data: a block's state beside its type.
package org.bukkit.block.data;

public class BlockData {}
