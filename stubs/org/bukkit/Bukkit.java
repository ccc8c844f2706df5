// Stand-in for the Bukkit API and a console Minecraft server that hosts one plug-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static PluginManager manager;

	public static PluginManager getPluginManager() { return manager; }

	public static ConsoleCommandSender getConsoleSender() { return console; }

	/**
	 * Case-sensitive here; Bukkit matches the exact name ignoring case.
	 */
	public static Player getPlayerExact(String name) { return players.get(name); }

	public static Player getPlayer(UUID id) {
		for (Player p : players.values())
			if (p.getUniqueId().equals(id)) return p;
		return null;
	}

	public static void main(String[] args) throws Exception {
		players.clear();
		manager = new PluginManager();
		Map<String, Object> desc = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) desc.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) desc.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" ", 2);
			if (w.length < 2) continue;
			if (w[0].equals("join")) players.put(w[1], new Player(w[1]));
			else if (w[0].equals("quit")) players.remove(w[1]);
			else {
				CommandSender s = w[0].equals("console") ? console : players.get(w[0]);
				if (s != null && w[1].startsWith("/")) {
					String[] c = w[1].substring(1).split(" ");
					// The boolean onCommand returns is ignored here; Bukkit sends the command's
					// usage from plugin.yml when it is false.
					if (commands.containsKey(c[0])) plugin.onCommand(s, new Command(c[0]), c[0], Arrays.copyOfRange(c, 1, c.length));
					else s.sendMessage("Unknown command.");
				} else if (s instanceof Player) {
					AsyncPlayerChatEvent e = new AsyncPlayerChatEvent((Player) s, w[1]);
					manager.callEvent(e);
					if (!e.isCancelled())
						for (Player p : players.values()) p.sendMessage("<" + w[0] + "> " + w[1]);
				}
			}
		}
		plugin.onDisable();
	}
}
