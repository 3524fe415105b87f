// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only four of Bukkit's colours and formats exist here.
     */
    AQUA, BOLD, RED, YELLOW;

    public String toString() { return "\u00a7" + "blce".charAt(ordinal()); }
}
