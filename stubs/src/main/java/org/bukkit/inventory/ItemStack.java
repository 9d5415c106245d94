// Stand-in for the Bukkit API (see the README): a stack of items by type id, with its amount,
// durability, enchantments and meta.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final int typeId;
	private final int amount;
	private short durability;
	private final Map<Enchantment, Integer> enchantments = new EnumMap<Enchantment, Integer>(Enchantment.class);
	private ItemMeta meta;

	public ItemStack(int type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this(type.getId(), amount, damage);
	}

	public ItemStack(int type, int amount, short damage) {
		this.typeId = type;
		this.amount = amount;
		this.durability = damage;
	}

	public int getTypeId() {
		return typeId;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public boolean containsEnchantment(Enchantment enchantment) {
		return enchantments.containsKey(enchantment);
	}

	/** The level, or 0 when the stack does not have the enchantment. */
	public int getEnchantmentLevel(Enchantment enchantment) {
		Integer level = enchantments.get(enchantment);
		return level == null ? 0 : level;
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		// Any level on any item is kept, where Bukkit throws IllegalArgumentException for a level
		// out of range or an enchantment the item cannot take.
		enchantments.put(enchantment, level);
	}

	/** A copy of the meta, which a player head (id 397) keeps as a SkullMeta. */
	public ItemMeta getItemMeta() {
		if (meta != null) {
			return meta.clone();
		}
		return typeId == 397 ? new SkullMeta() : new ItemMeta();
	}

	/** Keeps a copy of the meta. */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	@Override
	public String toString() {
		return typeId + ":" + durability + " x" + amount + (enchantments.isEmpty() ? "" : " " + enchantments) + (meta != null ? meta.toString() : "");
	}
}
