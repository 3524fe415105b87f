// Bukkit stand-in.
package org.bukkit.command;

public class CommandSender {
    String name;

    public CommandSender(String name) { this.name = name; }
    /**
     * Prints to standard output, tagged with the name.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public String getName() { return name; }
    public String toString() { return name; }
}
