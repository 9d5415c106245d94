// Stand-in for the Bukkit API (see the README): the state of a chest block.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest extends BlockState {
	Chest(Block block) {
		super(block);
	}

	public Inventory getBlockInventory() {
		return block.inventory;
	}
}
