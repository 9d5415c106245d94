// Stand-in for the Bukkit API (see the README): one block of the world, with its type id, its data
// and, for a chest, its own 27-slot inventory. Every block set is printed.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Block {
	private final World world;
	private final int x;
	private final int y;
	private final int z;
	private int typeId;
	private byte data;
	Inventory inventory;

	public Block(World world, int x, int y, int z, int typeId) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.typeId = typeId;
	}

	/**
	 * Null for any id that Material lacks, whereas Bukkit gives that block's real material.
	 */
	public Material getType() {
		return Material.getMaterial(typeId);
	}

	public void setType(Material type) {
		setTypeId(type.getId());
	}

	/** Sets the type with data 0; a chest gets a new empty inventory, any other type none. */
	public boolean setTypeId(int type) {
		typeId = type;
		inventory = type == Material.CHEST.getId() ? new Inventory(27, "Chest") : null;
		setData((byte) 0);
		return true;
	}

	public byte getData() {
		return data;
	}

	public void setData(byte data) {
		this.data = data;
		System.out.println("block " + x + " " + y + " " + z + " set to " + (getType() != null ? getType() : typeId) + ":" + data);
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public BlockState getState() {
		return inventory != null ? new Chest(this) : new BlockState(this);
	}
}
