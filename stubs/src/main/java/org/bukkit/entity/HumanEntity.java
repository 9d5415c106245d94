// Stand-in for the Bukkit API (see the README): a person in the world, with the inventory screen
// that is open. Opening and closing one is printed.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class HumanEntity extends Entity implements InventoryHolder {
	private final String name;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory open;

	public HumanEntity(String name, Location location) {
		super(location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	/** Here the screen's inventory itself, which Bukkit hands on as the top of a view. */
	public Inventory getOpenInventory() {
		return open;
	}

	/** Closes the screen that is open first, as a server does. */
	public void openInventory(Inventory inventory) {
		// No InventoryOpenEvent is fired and nothing is returned, where Bukkit fires that event
		// and returns the view.
		closeInventory();
		open = inventory;
		System.out.println("inventory opened: " + inventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				System.out.println("  slot " + slot + ": " + inventory.getItem(slot));
			}
		}
	}

	/** Hands an InventoryCloseEvent to the registered listeners when a screen was open. */
	public void closeInventory() {
		Inventory closed = open;
		if (closed != null) {
			open = null;
			System.out.println("inventory closed: " + closed.getTitle());
			Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
		}
	}
}
