// Bukkit stand-in: player; its location is its name.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name) { super(name); }
    public World getWorld() { return new World(); }
    public String getLocation() { return getName(); }
}
