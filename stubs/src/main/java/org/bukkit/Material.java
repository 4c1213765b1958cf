// Stand-in for the Bukkit API's block types, each with its last growth stage (0: it does not grow).
package org.bukkit;

public enum Material {
    AIR(0), SUGAR_CANE(15), WHEAT(7), CARROTS(7), POTATOES(7), BEETROOTS(3), SWEET_BERRY_BUSH(3), NETHER_WART(3), COCOA(2);

    public final int maximumAge;

    Material(int maximumAge) { this.maximumAge = maximumAge; }
}
