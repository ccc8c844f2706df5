// Stand-in for the Bukkit API's player: a message to them is printed as "[to NAME] ...".
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final UUID id = UUID.randomUUID();

	public Player(String name) { this.name = name; }

	public UUID getUniqueId() { return id; }

	public String getDisplayName() { return name; }

	public boolean isOnline() { return Bukkit.getPlayer(id) == this; }

	@Override
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
