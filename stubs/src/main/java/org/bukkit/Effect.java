// Stand-in for the Bukkit API (see the README): the effects that the plug-in plays.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES
}
