/*
 * Checks each joining player against the shared UUID map: an unknown UUID gets its current name
 * recorded, and a known UUID joining under a different name is kicked.
 */
package com.lorvaren.NameDeny;

import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class NameDenyEventListener implements Listener {
    NameDeny plugin;

    public NameDenyEventListener(NameDeny instance) {
        plugin = instance;
    }

    Logger log = Logger.getLogger("Minecraft");

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        String joinName = player.getName();
        String uuid = player.getUniqueId().toString();
	String savedName = "";
        
        if (NameDeny.uuidDB.containsKey(uuid)) {
            savedName = NameDeny.uuidDB.get(uuid);
            // Case is ignored, so a saved "Steve" lets "steve" join.
            if (joinName.equalsIgnoreCase(savedName) == false) {
                player.kickPlayer("Please set your name back to your old name to rejoin");
            }
        } else {
            // The new entry lives only in memory until the plugin is disabled and writes the map
            // out.
            NameDeny.uuidDB.put(uuid, joinName);
        }
    }
}
