// Bukkit stand-in: the server; its main is the console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Bukkit {
    static Bukkit server;
    List<Listener> listeners = new ArrayList<>();
    Map<Runnable, Long> tasks = new LinkedHashMap<>();
    long tick;

    public static Bukkit getServer() { return server; }
    public Bukkit getPluginManager() { return this; }
    public Bukkit getScheduler() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Tasks are keyed by the Runnable, so scheduling the same one again moves its due tick; Bukkit
     * returns a task id and keeps each scheduling.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, tick + delay); }

    /**
     * Bukkit has no main; this one drives the plugin from console words until the input ends.
     */
    public static void main(String[] args) throws Exception {
        server = new Bukkit();
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.config = new FileConfiguration("plugins/" + description.get("name") + "/config.yml");
        plugin.onEnable();
        Map<String, CommandSender> senders = new HashMap<>(Map.of("console", new CommandSender("console")));
        for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
            String name = in.next(), word = in.next();
            if (name.equals("wait")) {
                server.tick += 20 * Long.parseLong(word);
                server.tasks.forEach((task, due) -> { if (due <= server.tick) task.run(); });
                server.tasks.values().removeIf(due -> due <= server.tick);
            } else if (word.startsWith("/")) {
                plugin.onCommand(senders.computeIfAbsent(name, Player::new), new Command(), word.substring(1), new String[0]);
            } else {
                var event = (PlayerEvent) Class.forName("org.bukkit.event.player.Player" + word + "Event").getConstructor().newInstance();
                event.player = (Player) senders.computeIfAbsent(name, Player::new);
                for (Listener listener : server.listeners)
                    for (var method : listener.getClass().getMethods())
                        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(listener, event);
            }
        }
        plugin.onDisable();
    }
}
