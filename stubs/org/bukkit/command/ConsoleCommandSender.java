// Stand-in for the Bukkit API's server console: a message to it is printed as "[console] ...".
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	@Override
	public void sendMessage(String message) { System.out.println("[console] " + message); }
}
