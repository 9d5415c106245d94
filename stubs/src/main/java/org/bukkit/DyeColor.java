// Stand-in for the Bukkit API (see the README): the dye colours that the plug-in names.
package org.bukkit;

public enum DyeColor {
	WHITE(0), YELLOW(4), PINK(6), PURPLE(10), RED(14);

	private final byte data;

	DyeColor(int data) {
		this.data = (byte) data;
	}

	/** The wool data value of this colour. */
	public byte getData() {
		return data;
	}
}
