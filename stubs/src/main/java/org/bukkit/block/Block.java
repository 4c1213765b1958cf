// Stand-in for a Bukkit block: its type and its data.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.block.data.*;

public class Block {
    private Material type = Material.AIR;
    private BlockData data = new BlockData();

    public Material getType() { return type; }

    public void setType(Material type) {
        this.type = type;
        data = type.maximumAge > 0 ? new Ageable(type.maximumAge) : new BlockData();
    }

    public BlockData getBlockData() { return data; }

    /**
     * applyPhysics is ignored here; Bukkit applies physics when it is true.
     */
    public void setBlockData(BlockData data, boolean applyPhysics) { this.data = data; }

    @Override
    public String toString() { return data instanceof Ageable a ? type + " " + a.getAge() : type.name(); }
}
