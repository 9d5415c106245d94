// Stand-in for the Bukkit API (see the README): an item stack dropped in the world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private final ItemStack item;

	public Item(Location location, ItemStack item) {
		super(location);
		this.item = item;
	}

	public ItemStack getItemStack() {
		return item;
	}

	@Override
	public String toString() {
		return "item " + item.getTypeId() + ":" + item.getDurability();
	}
}
