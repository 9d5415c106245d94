// Stand-in for the Bukkit API (see the README): a class whose @EventHandler methods get events.
package org.bukkit.event;

public interface Listener {
}
