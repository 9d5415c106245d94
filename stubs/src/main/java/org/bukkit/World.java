// Stand-in for the Bukkit API (see the README): one flat world, stone below y 64 and air from there
// up until a block is set, and the items dropped in it. What it does is printed.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final List<Entity> entities = new ArrayList<Entity>();

	public Block getBlockAt(int x, int y, int z) {
		String key = x + " " + y + " " + z;
		Block block = blocks.get(key);
		if (block == null) {
			block = new Block(this, x, y, z, y < 64 ? Material.STONE.getId() : Material.AIR.getId());
			blocks.put(key, block);
		}
		return block;
	}

	/**
	 * Drops at exactly this point, whereas Bukkit adds a small random offset.
	 */
	public Item dropItemNaturally(Location location, ItemStack item) {
		Item dropped = new Item(new Location(this, location.getX(), location.getY(), location.getZ()), item);
		entities.add(dropped);
		System.out.println(dropped + " dropped at " + location);
		return dropped;
	}

	/**
	 * Only prints, whereas Bukkit shows the effect to nearby players.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("effect " + effect + " at " + location);
	}

	/** The entities not removed yet. */
	public List<Entity> getEntities() {
		return entities;
	}
}
