// Stand-in for the Bukkit API (see the README): something that listeners are told of.
package org.bukkit.event;

/**
 * Needs no HandlerList, unlike Bukkit's events.
 */
public abstract class Event {
}
