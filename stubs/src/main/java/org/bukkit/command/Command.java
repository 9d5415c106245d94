// Stand-in for the Bukkit API (see the README): a command that plugin.yml lists, with its usage.
package org.bukkit.command;

public class Command {
	private final String usage;

	/**
	 * Takes the usage; Bukkit's Command(String) takes the name.
	 */
	public Command(String usage) {
		this.usage = usage;
	}

	public String getUsage() {
		return usage;
	}
}
