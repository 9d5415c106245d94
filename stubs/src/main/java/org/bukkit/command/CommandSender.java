// Stand-in for the Bukkit API (see the README): whoever types a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
