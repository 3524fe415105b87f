package me.sandy.ngt;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Thor implements Listener {
    main plugin;
    public Thor(main main) {
        plugin = main;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event){
      // Every joining player becomes a possible /strike target.
      main.online.add(event.getPlayer());
  }
    @EventHandler
    public void onLeave(PlayerQuitEvent event){
        main.online.remove(event.getPlayer());

    }
    //If a strike is pending, the chosen player is struck by lightning and the flag is reset to false
    @EventHandler
    public void onMove(PlayerMoveEvent event){

        // Any player's movement fires the pending strike, so the chosen player is hit on the next
        // move anywhere on the server.
        if (main.strike) {
            main.player.getWorld().strikeLightning(main.player.getLocation());
            main.strike = false;
        } else main.strike = false;
    }
}
