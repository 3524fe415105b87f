// Bukkit stand-in.
package org.bukkit;

public class World {
    /**
     * Prints instead of striking, unlike Bukkit, which spawns lightning.
     */
    public void strikeLightning(String location) { System.out.println("Lightning strikes " + location); }
}
