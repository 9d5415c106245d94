// Stand-in for the Bukkit API (see the README): the block and item types that the plug-in sets and
// compares; an ItemStack keeps any other type as its number.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), WOOL(35), CHEST(54), INK_SACK(351);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** The type with this id, or null when it is not one of the above. */
	public static Material getMaterial(int id) {
		// Any unlisted id, 264 too, gives null; Bukkit gives its material.
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
