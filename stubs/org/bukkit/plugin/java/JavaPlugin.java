// Stand-in for the Bukkit API's plug-in base class.
package org.bukkit.plugin.java;

import java.io.InputStream;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public InputStream getResource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
}
