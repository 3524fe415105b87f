/*
 * Handles the strike command: a player who is not on cooldown gets a random player from the shared
 * online list picked as the target. The command only stores that player in the static player field
 * and sets strike; the lightning falls when the registered Thor listener next sees any player
 * move. Thor also fills the online list on join and quit. The debug command prints the online and
 * cooldown lists to the console.
 */
package me.sandy.ngt;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info("Starting up the plugin");
        // Registers the event listeners.
        Listeners();
        //This is used to store the default configuration for the config.yml
        getConfig().options().copyDefaults(true);
        saveConfig();
    }


    @Override
    public void onDisable() {
        getLogger().info("Shutting down the plugin");
    }

    /**
     * Each player on cooldown is added below when striking and removed by the delayed task once
     * the cooldown ends.
     */
    ArrayList<Player> cd = new ArrayList<>();
    static boolean strikeall = false;
    Player p;
    static Player player;
    int cooldowntime;
    static boolean strike = false;
    static List<Player> online = new ArrayList<>();
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if (label.equalsIgnoreCase("Strike")) {
            if (sender instanceof Player){
                if (cd.contains(sender)){
                    sender.sendMessage(ChatColor.RED + "Sorry! You are still on cooldown!");
                }else if (!online.isEmpty()) {
                    // The delay is in ticks, 20 per second, so a cooldowntimeinseconds of 5 gives
                    // 100 ticks.
                    Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                        public void run() {
                            cd.remove(sender);

                        }
                    }, 20* getConfig().getInt("cooldowntimeinseconds"));

                    cd.add((Player) sender);
                    strike = true;
                    // The index runs from 0 to size minus one; the non-empty check above keeps
                    // nextInt from getting zero.
                    int randomplayer = new Random().nextInt(online.size());
                    Player chosenplayer = online.get(randomplayer);
                    player = chosenplayer;
                    // The sender is in the online list too, so they can be picked as the target.
                    if (sender.equals(chosenplayer)){
                        sender.sendMessage(ChatColor.AQUA + "Thor has " + ChatColor.BOLD + "REJECTED" + ChatColor.AQUA + " your offer, and has decided smite " + ChatColor.BOLD + "you" + ChatColor.AQUA + " instead!");
                    } else {
                        chosenplayer.sendMessage(ChatColor.RED + "That bastard god, Thor, struck a deal with " + sender.getName() + " and agreed to smite you!");
                        sender.sendMessage(ChatColor.YELLOW + "Thor has accepted your offer and in return, he has struck " + chosenplayer.getName() + " with lightning!");
                    }
                }
            }
        }else if (label.equalsIgnoreCase("debug")){
        System.out.println(online);
            System.out.println(cd);
            sender.sendMessage("Check the console for information");
        }
        // Returns true on every path, so Bukkit never shows the usage message.
        return true;
    }

    private void Listeners() {
        getServer().getPluginManager().registerEvents(new Thor(this), this);
    }

}
