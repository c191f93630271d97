// Stand-in for the Bukkit API and a server that runs the plug-in and lets players join.
package org.bukkit;

import java.io.File;
import java.util.Properties;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public JavaPlugin enable(File pluginsFolder) throws Exception {
		Properties description = new Properties();
		// plugin.yml is read with java.util.Properties rather than a YAML parser as in Bukkit, so
		// only flat key: value lines give main and name.
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(pluginsFolder, description.getProperty("name"));
		plugin.onEnable();
		return plugin;
	}

	public String join(String uuid, String name) throws Exception {
		Player player = new Player(UUID.fromString(uuid), name);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player.getKickMessage() == null ? name + " joined" : name + " was kicked: " + player.getKickMessage();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.enable(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			System.out.println(server.join(in.next(), in.next()));
		}
		plugin.onDisable();
	}
}
