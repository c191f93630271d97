// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

public class Player {
	UUID uniqueId;
	String name;
	String kickMessage;

	public Player(UUID uniqueId, String name) {
		this.uniqueId = uniqueId;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	/**
	 * This only records the message, whereas Bukkit's kickPlayer disconnects the player.
	 */
	public void kickPlayer(String message) {
		kickMessage = message;
	}

	public String getKickMessage() {
		return kickMessage;
	}
}
