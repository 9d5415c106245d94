// Stand-in for the Bukkit API (see the README): something in the world. It keeps what is set on it;
// nothing moves it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private final Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private int fireTicks;
	private int ticksLived;
	private boolean dead;

	public Entity(Location location) {
		this.location = location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return new Location(getWorld(), location.getX(), location.getY(), location.getZ());
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public int getTicksLived() {
		return ticksLived;
	}

	/**
	 * Any value is kept here, where Bukkit throws for one below 1.
	 */
	public void setTicksLived(int value) {
		ticksLived = value;
	}

	public boolean isDead() {
		return dead;
	}

	public void remove() {
		dead = true;
		getWorld().getEntities().remove(this);
		System.out.println(this + " removed");
	}
}
