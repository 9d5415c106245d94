// Stand-in for the Bukkit API (see the README): the player, who types the commands. Every message to
// the player is printed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends HumanEntity implements CommandSender {
	public Player(String name, Location location) {
		super(name, location);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("message to " + getName() + ": " + message);
	}
}
