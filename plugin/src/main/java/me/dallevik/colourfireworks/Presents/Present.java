/*
 * Stores presents as lines of text under Presents.<name>.Items in the plugin's presents config and
 * rebuilds items from those lines. SaveInventoryPresent turns each filled slot of a 27-slot
 * inventory into one space-separated line of Slot, Amount, Item, Enchantment, name and head
 * tokens. CreateInventory and Build parse the lines back with the same key words and level ranges:
 * the first into an inventory opened for a player, the second into a chest placed in the world.
 * Build schedules startRemovePresentDelayed before it places the wool shell and chest, and that
 * task clears them later.
 */
package me.dallevik.colourfireworks.Presents;

import java.util.List;
import java.util.Random;

import me.dallevik.colourfireworks.colourfireworks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Every member is static and takes the plugin as a parameter, so callers never create a Present.
 * Each method reads the presents config at the time of the call and does not keep a copy of it.
 */
public class Present {
	static int removetaskid;
	/**
	 * Writes the items of the given inventory to the config under Presents.<presentname>.Items and
	 * saves it, replacing whatever list was stored there. Each non-empty slot of indexes 0 to 26
	 * becomes one line whose tokens CreateInventory and Build read back, for example "Slot-5
	 * Amount-1 Item-276 Enchantment-sharpness:3-fire:2 name-&aGift_Box". The chat message to the
	 * player is sent before any slot is read.
	 */
	@SuppressWarnings("deprecation")
	public static void SaveInventoryPresent(colourfireworks plugin, Inventory inventory, String presentname, Player player) {
		// The gold prefix is followed by "§b" before the name, so the present name shows in a
		// different colour from the rest of the message.
		player.sendMessage(ChatColor.GOLD + "Saving present §b" + presentname);
		int inventoryslotweareon = 0;
		// The stored list is fetched and then emptied, so saving starts from nothing. A slot that
		// was filled in an earlier save but is empty now leaves no line behind.
		List<String> itemlist = plugin.getPresentsConfig().getStringList("Presents." + presentname + ".Items");
		itemlist.clear();
		// 27 matches the inventory size CreateInventory creates and the Slot range 1-27 that both
		// parsers accept, so every saved slot can be read back.
		for(inventoryslotweareon = 0; inventoryslotweareon < 27; inventoryslotweareon++) {
			ItemStack item1 = inventory.getItem(inventoryslotweareon);
			// An empty slot gives no line at all. On load, a slot with no line stays empty, so
			// gaps between items survive a save and reload.
			if(item1 != null) {
				// Inventory indexes start at 0 but saved slots start at 1. Index 0 is written as
				// "Slot-1" and the parsers subtract 1 again, so "Slot-27" returns to index 26.
				int slotnumberthatpluginunderstands = inventoryslotweareon + 1;
				String toadd  = "Slot-" + slotnumberthatpluginunderstands;
				// The numeric type id and the durability value are written instead of material
				// names, because the parsers only accept numbers after "Item-" and after its
				// colon.
				int itemid = item1.getTypeId();
				int amount = item1.getAmount();
				int subid = item1.getDurability();
				// Amount is written before Item, but the parsers test every token against every
				// key, so the order of tokens has no effect when the line is read back.
				toadd = toadd + " Amount-" + amount;
				toadd = toadd + " Item-" + itemid;
				// A zero durability is left out, giving "Item-276" and not "Item-276:0". Without a
				// colon the parsers leave subid at -1 and set no durability, which gives the same
				// stack.
				if(subid != 0) { toadd = toadd + ":" + subid; }
				// The first enchantment found opens a token with " Enchantment-", and each later
				// one is appended as "-key:level" with no space, so all enchantments of a stack
				// form one token. For sharpness 3 and then fire aspect 2 the token is
				// "Enchantment-sharpness:3-fire:2". The parsers split the line on spaces first and
				// this token on hyphens second.
				boolean firstenchantment = true;
				// The checks cover 22 enchantments in a fixed order; an enchantment outside this
				// set is not written and is absent from stacks rebuilt from the line. Levels are
				// written as the stack holds them. A level outside a parser's range, such as
				// sharpness 6 against the 1-5 check, is reported on load and that enchantment is
				// left off.
				if (item1.containsEnchantment(Enchantment.ARROW_DAMAGE)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-arrowdamage:" + item1.getEnchantmentLevel(Enchantment.ARROW_DAMAGE);
					} else {
						toadd = toadd + "-arrowdamage:" + item1.getEnchantmentLevel(Enchantment.ARROW_DAMAGE);
					}
				}
				// "arrowfire" is read back as flame, and because it also contains "fire" the
				// fire-aspect check on load matches it too. Fire aspect is only added to the sword
				// group, so a bow saved with flame still loads with flame alone.
				if (item1.containsEnchantment(Enchantment.ARROW_FIRE)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-arrowfire:" + item1.getEnchantmentLevel(Enchantment.ARROW_FIRE);
					} else {
						toadd = toadd + "-arrowfire:" + item1.getEnchantmentLevel(Enchantment.ARROW_FIRE);
					}
				}

				// Saved as "infinity", which the parsers match through their infinity check;
				// "infinite" is also accepted on load.
				if (item1.containsEnchantment(Enchantment.ARROW_INFINITE)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-infinity:" + item1.getEnchantmentLevel(Enchantment.ARROW_INFINITE);
					} else {
						toadd = toadd + "-infinity:" + item1.getEnchantmentLevel(Enchantment.ARROW_INFINITE);
					}
				}

				// Saved as "arrowknock", the one key the arrow-knockback check on load accepts. It
				// contains neither "knockback" nor "kb", so it does not also set the sword
				// knockback level.
				if (item1.containsEnchantment(Enchantment.ARROW_KNOCKBACK)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-arrowknock:" + item1.getEnchantmentLevel(Enchantment.ARROW_KNOCKBACK);
					} else {
						toadd = toadd + "-arrowknock:" + item1.getEnchantmentLevel(Enchantment.ARROW_KNOCKBACK);
					}
				}
				// Saved as "sharpness"; the parser also accepts the shorter "sharp", which any
				// part holding "sharpness" contains anyway.
				if (item1.containsEnchantment(Enchantment.DAMAGE_ALL)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-sharpness:" + item1.getEnchantmentLevel(Enchantment.DAMAGE_ALL);
					} else {
						toadd = toadd + "-sharpness:" + item1.getEnchantmentLevel(Enchantment.DAMAGE_ALL);
					}
				}
				// "arthropods" is the shortest of the accepted keys and is contained in all the
				// longer ones, so every alias on load reaches the same check.
				if (item1.containsEnchantment(Enchantment.DAMAGE_ARTHROPODS)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-arthropods:" + item1.getEnchantmentLevel(Enchantment.DAMAGE_ARTHROPODS);
					} else {
						toadd = toadd + "-arthropods:" + item1.getEnchantmentLevel(Enchantment.DAMAGE_ARTHROPODS);
					}
				}
				// Saved as "smite"; "undead" and "undeaddamage" are the other keys the parsers
				// accept for this level.
				if (item1.containsEnchantment(Enchantment.DAMAGE_UNDEAD)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-smite:" + item1.getEnchantmentLevel(Enchantment.DAMAGE_UNDEAD);
					} else {
						toadd = toadd + "-smite:" + item1.getEnchantmentLevel(Enchantment.DAMAGE_UNDEAD);
					}
				}
				// "digspeed" is read back as efficiency; "efficiency" and "dig_speed" are also
				// accepted on load.
				if (item1.containsEnchantment(Enchantment.DIG_SPEED)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-digspeed:" + item1.getEnchantmentLevel(Enchantment.DIG_SPEED);
					} else {
						toadd = toadd + "-digspeed:" + item1.getEnchantmentLevel(Enchantment.DIG_SPEED);
					}
				}
				// Read back through the durability check, which accepts any part containing "dura"
				// as well as "unbreaking", levels 1 to 3.
				if (item1.containsEnchantment(Enchantment.DURABILITY)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-durability:" + item1.getEnchantmentLevel(Enchantment.DURABILITY);
					} else {
						toadd = toadd + "-durability:" + item1.getEnchantmentLevel(Enchantment.DURABILITY);
					}
				}
				// Saved under the short key "fire", which the fire-aspect check on load accepts
				// only while the part does not contain "protection".
				if (item1.containsEnchantment(Enchantment.FIRE_ASPECT)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-fire:" + item1.getEnchantmentLevel(Enchantment.FIRE_ASPECT);
					} else {
						toadd = toadd + "-fire:" + item1.getEnchantmentLevel(Enchantment.FIRE_ASPECT);
					}
				}
				// "knockback" goes back to the sword knockback level; that check also matches any
				// part containing "kb".
				if (item1.containsEnchantment(Enchantment.KNOCKBACK)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-knockback:" + item1.getEnchantmentLevel(Enchantment.KNOCKBACK);
					} else {
						toadd = toadd + "-knockback:" + item1.getEnchantmentLevel(Enchantment.KNOCKBACK);
					}
				}
				// Saved as "fortune" and read back by the fortune check, which also takes the
				// loot-bonus-block aliases.
				if (item1.containsEnchantment(Enchantment.LOOT_BONUS_BLOCKS)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-fortune:" + item1.getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS);
					} else {
						toadd = toadd + "-fortune:" + item1.getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS);
					}
				}
				// Saved as "lootmob"; it contains neither "fortune" nor "lootbonusblock", so on
				// load it sets only the looting level.
				if (item1.containsEnchantment(Enchantment.LOOT_BONUS_MOBS)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-lootmob:" + item1.getEnchantmentLevel(Enchantment.LOOT_BONUS_MOBS);
					} else {
						toadd = toadd + "-lootmob:" + item1.getEnchantmentLevel(Enchantment.LOOT_BONUS_MOBS);
					}
				}
				// "oxygen" is read back as the respiration level and, on load, is applied only to
				// the helmet group.
				if (item1.containsEnchantment(Enchantment.OXYGEN)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-oxygen:" + item1.getEnchantmentLevel(Enchantment.OXYGEN);
					} else {
						toadd = toadd + "-oxygen:" + item1.getEnchantmentLevel(Enchantment.OXYGEN);
					}
				}
				// Each protection key written here starts with "protection". For "protectionfire"
				// this is what keeps the fire-aspect check on load from also taking its level.
				if (item1.containsEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-protectionenvironmental:" + item1.getEnchantmentLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
					} else {
						toadd = toadd + "-protectionenvironmental:" + item1.getEnchantmentLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
					}
				}
				if (item1.containsEnchantment(Enchantment.PROTECTION_EXPLOSIONS)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-protectionexplosions:" + item1.getEnchantmentLevel(Enchantment.PROTECTION_EXPLOSIONS);
					} else {
						toadd = toadd + "-protectionexplosions:" + item1.getEnchantmentLevel(Enchantment.PROTECTION_EXPLOSIONS);
					}
				}
				// Fall protection is written for any item that has it, but on load it is added
				// only to the armour and boots groups, never to the helmet group.
				if (item1.containsEnchantment(Enchantment.PROTECTION_FALL)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-protectionfall:" + item1.getEnchantmentLevel(Enchantment.PROTECTION_FALL);
					} else {
						toadd = toadd + "-protectionfall:" + item1.getEnchantmentLevel(Enchantment.PROTECTION_FALL);
					}
				}
				if (item1.containsEnchantment(Enchantment.PROTECTION_FIRE)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-protectionfire:" + item1.getEnchantmentLevel(Enchantment.PROTECTION_FIRE);
					} else {
						toadd = toadd + "-protectionfire:" + item1.getEnchantmentLevel(Enchantment.PROTECTION_FIRE);
					}
				}
				if (item1.containsEnchantment(Enchantment.PROTECTION_PROJECTILE)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-protectionprojectile:" + item1.getEnchantmentLevel(Enchantment.PROTECTION_PROJECTILE);
					} else {
						toadd = toadd + "-protectionprojectile:" + item1.getEnchantmentLevel(Enchantment.PROTECTION_PROJECTILE);
					}
				}
				// Silk touch is accepted on load only at level 1, and only for the tool group.
				if (item1.containsEnchantment(Enchantment.SILK_TOUCH)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-silktouch:" + item1.getEnchantmentLevel(Enchantment.SILK_TOUCH);
					} else {
						toadd = toadd + "-silktouch:" + item1.getEnchantmentLevel(Enchantment.SILK_TOUCH);
					}
				}
				// Thorns is read back at levels 1 to 3 and applied to the armour, helmet and boots
				// groups.
				if (item1.containsEnchantment(Enchantment.THORNS)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-thorns:" + item1.getEnchantmentLevel(Enchantment.THORNS);
					} else {
						toadd = toadd + "-thorns:" + item1.getEnchantmentLevel(Enchantment.THORNS);
					}
				}
				// "waterworker" is read back at level 1 only and applied to the helmet group.
				if (item1.containsEnchantment(Enchantment.WATER_WORKER)) {
					if (firstenchantment) { 
						firstenchantment = false;
						toadd = toadd + " Enchantment-waterworker:" + item1.getEnchantmentLevel(Enchantment.WATER_WORKER);
					} else {
						toadd = toadd + "-waterworker:" + item1.getEnchantmentLevel(Enchantment.WATER_WORKER);
					}
				}
				// The display name must fit in one token, so "§" becomes "&" and spaces become
				// "_": "§aGift Box" is written as "name-&aGift_Box". The parsers turn "&" back
				// into "§" and "_" into a space, so an underscore already in the name returns as a
				// space, and a hyphen in the name cuts it at that hyphen on load.
				if(item1.getItemMeta().hasDisplayName()) {
					String displayname = item1.getItemMeta().getDisplayName().replace("§", "&").replace(" ", "_");
					toadd = toadd + " name-" + displayname;
				}
				// The owner is written only for type id 397 with durability 3, the same pair the
				// parsers require before they set an owner, and only when the meta cast to
				// SkullMeta has a non-null owner.
				if(item1.getTypeId() == 397 && item1.getDurability() == 3) {
					SkullMeta headset = (SkullMeta) item1.getItemMeta();
					if(headset != null) {
						String ownername = headset.getOwner();
						if(ownername != null) {
							toadd = toadd + " head-" + ownername;
						}
					}
				}
				// Lines are added in slot order 0 to 26, one per filled slot.
				itemlist.add(toadd);
			}
		}
		// The rebuilt list is stored at the same path it was read from, and savePresentsConfig
		// runs after the set so that the saved config holds the new list.
		plugin.getPresentsConfig().set("Presents." + presentname + ".Items", itemlist);
		plugin.savePresentsConfig();
	}
	/**
	 * Rebuilds a present from its config lines into a new 27-slot inventory and opens it for the
	 * player. Each line is parsed on its own. A line that lacks a valid Slot, Amount or Item is
	 * skipped with a console message while the other lines are still placed. Build parses the same
	 * lines into a chest with a copy of this logic.
	 */
	@SuppressWarnings("deprecation")
	public static void CreateInventory(colourfireworks plugin, Player player, String presentname) {
		Inventory inv;
		// The player is the holder and the title is the present name followed by " - CFW". Size 27
		// gives indexes 0 to 26, matching the Slot range 1-27.
		inv= Bukkit.getServer().createInventory(player, 27, presentname + " - CFW");
		// Bukkit's getStringList gives an empty list for a missing path, so an unknown present
		// opens an empty inventory instead of failing.
		List<String> itemlist = plugin.getPresentsConfig().getStringList("Presents." + presentname + ".Items");
		int ItemSize = itemlist.size();
		int GetItems = 0;
		for (GetItems = 0; GetItems < ItemSize ; GetItems++) {
			// The error messages below count GetItems up, so it is set back to this line at the end.
			int lineweareon = GetItems;
			// Every field starts at -1 or null, meaning "not given". Slot, amount and item id must
			// be set by the tokens or the line fails; any enchantment still at -1 is simply not
			// added.
			Boolean fail = false;
			int slot = -1;
			int amount = -1;
			int itemid = -1;
			int subid = -1;
			String customname = null;
			String headname = null;
			int sharpness = -1;
			int smite = -1;
			int fireaspect = -1;
			int arthropods = -1;
			int looting = -1;
			int knockback = -1;
			int arrowdamage = -1;
			int arrowfire = -1;
			int arrowinfinite = -1;
			int arrowknockback = -1;
			int digspeed = -1;
			int durability = -1;
			int fortune = -1;
			int silktouch = -1;
			int protectionenvironmental = -1;
			int protectionexplosions = -1;
			int protectionfire = -1;
			int protectionprojectile = -1;
			int protectionfall = -1;
			int thorns = -1;
			int oxygen = -1;
			int waterworker = -1;
			// Example: "Slot-5 Amount-1 Item-276 Enchantment-sharpness:3" splits into four tokens
			// on single spaces. Two spaces in a row give an empty token, which matches no key.
			String itemstring = itemlist.get(GetItems);
			String whattosplit = " ";
			String[] deciper1 = itemstring.split(whattosplit);
			// Each space-separated token is tested against every key with startsWith(), so a name
			// or head owner that holds another key word is not read as that field. The order of
			// tokens in a line does not matter. A token that starts with no known key is ignored.
			for(int i = 0; i < deciper1.length; i++) {
				// Keys are compared in lower case, so "Slot-", "slot-" and "SLOT-" all work.
				// "slot-5" splits on "-" into "slot" and "5", and 5 becomes index 4.
				if(deciper1[i].toLowerCase().startsWith("slot")) {
					String itemstring2 = deciper1[i].toLowerCase();
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					try {
						// Only the text after the first hyphen is parsed, so text after a second
						// hyphen is ignored: "slot-5-x" still gives index 4.
						int idint = Integer.parseInt(deciper2[1]);
						// A number outside 1-27, or text that is not a number, prints a message
						// and leaves slot at -1, so the whole line fails after the token loop.
						if(idint >= 1 && idint <= 27) {
							slot = idint - 1;
						} else {
							// newgetitems takes GetItems before the increment, so the first
							// message for a line shows its 0-based position in the list; each
							// further message for the same line shows a number one higher.
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] SLOT id defined for chest " + presentname + " item " + newgetitems + " is not a vaild slot number (1-27");
						}
					} catch (NumberFormatException e) {
						int newgetitems = GetItems++;
						System.out.println("[ColourFireWorks] SLOT id defined for chest " + presentname + " item " + newgetitems + " is not a vaild number");
					}
				}
				// The name token keeps its original case because only the key test lowers it. Only
				// the text between the first and second hyphen is kept, so "name-&aBig-Gift" gives
				// "&aBig".
				if(deciper1[i].toLowerCase().startsWith("name")) {
					String itemstring2 = deciper1[i];
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					customname = deciper2[1];
				}
				// The head owner is read the same way, with case kept and the value cut at a
				// second hyphen. It is used only if the item turns out to be id 397 with sub id 3.
				if(deciper1[i].toLowerCase().startsWith("head")) {
					String itemstring2 = deciper1[i];
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					headname = deciper2[1];
				}
				// Amounts from 1 to 64 are accepted; "amount-65", 0 or text leaves amount at -1
				// and the line fails.
				if(deciper1[i].toLowerCase().startsWith("amount")) {
					String itemstring2 = deciper1[i].toLowerCase();
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					try {
						int idint = Integer.parseInt(deciper2[1]);
						if(idint >= 1 && idint <= 64) {
							amount = idint;
						} else {
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] AMMOUNT # defined for chest " + presentname + " item " + newgetitems + " is not a vaild amount number (1-64)");
						}
					} catch (NumberFormatException e) {
						int newgetitems = GetItems++;
						System.out.println("[ColourFireWorks] Amount # defined for chest " + presentname + " item " + newgetitems + " is not a vaild number");
					}
				}
				// Without a colon, the part after "Item-" is the id; with one, "Item-35:14" gives
				// id 35 and sub id 14. The id must be at least 1 and the sub id at least 0. A bad
				// id leaves itemid at -1 and the line fails, while a bad sub id only leaves subid
				// at -1.
				if(deciper1[i].toLowerCase().startsWith("item")) {
					String itemstring2 = deciper1[i].toLowerCase();
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					if(!deciper2[1].contains(":")) {
						try {
						int idint = Integer.parseInt(deciper2[1]);
						if(idint >= 1) {
							itemid = idint;
						} else {
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild item id (1+)");
						}
						} catch (NumberFormatException e) {
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild item id");
						}
					} else {
						String itemstring3 = deciper2[1].toLowerCase();
						String whattosplit3 = ":";
						String[] deciper3 = itemstring3.split(whattosplit3);
						try {
							int idint = Integer.parseInt(deciper3[0]);
							if(idint >= 1) {
								itemid = idint;
							} else {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild item id (1+)");
							}
						} catch (NumberFormatException e) {
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild item id");
						}
						try {
							// A sub id of 0 is accepted here, but only a sub id over 0 is later
							// set as durability, so ":0" has the same effect as no colon.
							int idint = Integer.parseInt(deciper3[1]);
							if(idint >= 0) {
								subid = idint;
							} else {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Sub Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild sub item id (0+)");
							}
						} catch (NumberFormatException e) {
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] Sub Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild item sub id");
						}
						}
				}
				// "enchantment-sharpness:3-fire:2" splits into "enchantment", "sharpness:3" and
				// "fire:2". The first part contains none of the keys below and is passed over.
				// Each other part is split on ":" and its second piece is the level.
				if(deciper1[i].toLowerCase().startsWith("enchantment")) {
					String itemstring2 = deciper1[i].toLowerCase();
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					for (int i3 = 0; i3 < deciper2.length; i3++) {
						// Every check below runs on every part with contains(), not equality, and
						// with no else, so one part can set more than one level. A level outside
						// its range or not a number prints a message and leaves the field at -1. A
						// repeated key later in the line overwrites the earlier level.
						if(deciper2[i3].toLowerCase().contains("sharpness") || deciper2[i3].toLowerCase().contains("sharp")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								// Levels must be above 0, so "sharpness:0" is reported and no
								// sharpness is set.
								if(idint > 0 && idint <= 5) {
									sharpness = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level sharpness for " + presentname + " item " + newgetitems + " is not a vaild level (1-5)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level sharpness for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("smite") || deciper2[i3].toLowerCase().contains("undeaddamage") || deciper2[i3].toLowerCase().contains("undead")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0 && idint <= 5) {
									smite = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level smite for " + presentname + " item " + newgetitems + " is not a vaild level (1-5)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level smite for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// Keys taken: "fire", "fireaspect" or "fire_aspect", levels 1-2. Because
						// "fire" is a substring, any part holding it lands here as well, including
						// "arrowfire", but not the fire protection keys.
						if((deciper2[i3].toLowerCase().contains("fire") && !deciper2[i3].toLowerCase().contains("protection")) || deciper2[i3].toLowerCase().contains("fireaspect") || deciper2[i3].toLowerCase().contains("fire_aspect")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								// Fire aspect is limited to levels 1 and 2.
								if(idint > 0 && idint <= 2) {
									fireaspect = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level fire aspect for " + presentname + " item " + newgetitems + " is not a vaild level (1-2)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level fire aspect for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// "kb" is matched anywhere in the part, so any part with those two letters
						// in a row also sets the knockback level, 1 or 2.
						if(deciper2[i3].toLowerCase().contains("kb") || deciper2[i3].toLowerCase().contains("knockback")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 2) {
									knockback = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level knockback for " + presentname + " item " + newgetitems + " is not a vaild level (1-2)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level knockback for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("arthropods") || deciper2[i3].toLowerCase().contains("baneofarthropods") || deciper2[i3].toLowerCase().contains("bane_of_arthropods") || deciper2[i3].toLowerCase().contains("damagearthropods") || deciper2[i3].toLowerCase().contains("damage_arthropods")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 5) {
									arthropods = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level arthropods for " + presentname + " item " + newgetitems + " is not a vaild level (1-5)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level arthropods for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// Looting accepts levels 1 to 3 under any of these five keys.
						if(deciper2[i3].toLowerCase().contains("lootmob") || deciper2[i3].toLowerCase().contains("looting") || deciper2[i3].toLowerCase().contains("mobloot") || deciper2[i3].toLowerCase().contains("lootbonusmob") || deciper2[i3].toLowerCase().contains("loot_bonus_mob")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 3) {
									looting = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level looting for " + presentname + " item " + newgetitems + " is not a vaild level (1-3)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level looting for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// "power" is another key for the bow's arrow damage level, range 1 to 5.
						if(deciper2[i3].toLowerCase().contains("arrowdamage") || deciper2[i3].toLowerCase().contains("power") || deciper2[i3].toLowerCase().contains("arrow_damage")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 5) {
									arrowdamage = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level power for " + presentname + " item " + newgetitems + " is not a vaild level (1-5)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level power for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// "arrowfire" and "arrow_fire" also meet the fire-aspect check above;
						// "flame" does not. Flame accepts only level 1, so "flame:2" is reported
						// and flame is not set.
						if(deciper2[i3].toLowerCase().contains("arrowfire") || deciper2[i3].toLowerCase().contains("flame") || deciper2[i3].toLowerCase().contains("arrow_fire")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 1) {
									arrowfire = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level flame for " + presentname + " item " + newgetitems + " is not a vaild level (1)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level flame for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("digspeed") || deciper2[i3].toLowerCase().contains("efficiency") || deciper2[i3].toLowerCase().contains("dig_speed")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 5) {
									digspeed = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level efficiency for " + presentname + " item " + newgetitems + " is not a vaild level (1-5)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level efficiency for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// "dura" is contained in "durability", so that key reaches this check
						// through either test; levels 1 to 3.
						if(deciper2[i3].toLowerCase().contains("durability") || deciper2[i3].toLowerCase().contains("dura") || deciper2[i3].toLowerCase().contains("unbreaking")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 3) {
									durability = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level unbreaking for " + presentname + " item " + newgetitems + " is not a vaild level (1-3)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level unbreaking for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// "lootbonusblock" is contained in "lootbonusblocks" and
						// "loot_bonus_block" in "loot_bonus_blocks", so the plural keys match
						// twice over; levels 1 to 3.
						if(deciper2[i3].toLowerCase().contains("fortune") || deciper2[i3].toLowerCase().contains("lootbonusblock") || deciper2[i3].toLowerCase().contains("lootbonusblocks") || deciper2[i3].toLowerCase().contains("loot_bonus_block") || deciper2[i3].toLowerCase().contains("loot_bonus_blocks")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 3) {
									fortune = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level fortune for " + presentname + " item " + newgetitems + " is not a vaild level (1-3)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level fortune for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("silktouch") || deciper2[i3].toLowerCase().contains("silk_touch")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 1) {
									silktouch = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level silktouch for " + presentname + " item " + newgetitems + " is not a vaild level (1)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level silktouch for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("protectionenvironmental") || deciper2[i3].toLowerCase().contains("protection_environmental")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									protectionenvironmental = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level environmental protection for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level environmental protection for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// "blast" alone is contained in "blastprot" and "blastprotection", so
						// those keys reach the same check; levels 1 to 4.
						if(deciper2[i3].toLowerCase().contains("protectionexplosions") || deciper2[i3].toLowerCase().contains("protection_explosions") || deciper2[i3].toLowerCase().contains("protectionexplosion") || deciper2[i3].toLowerCase().contains("protection_explosion") || deciper2[i3].toLowerCase().contains("blastprot") || deciper2[i3].toLowerCase().contains("blast") || deciper2[i3].toLowerCase().contains("blastprotection")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									protectionexplosions = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level blast protection for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level blast protection for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// "feather" is contained in both feather-falling keys, so any of them sets
						// the fall protection level, 1 to 4.
						if(deciper2[i3].toLowerCase().contains("protectionfall") || deciper2[i3].toLowerCase().contains("protection_fall") || deciper2[i3].toLowerCase().contains("feather") || deciper2[i3].toLowerCase().contains("feather_falling") || deciper2[i3].toLowerCase().contains("featherfalling")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									protectionfall = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level fall protection for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level fall protection for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// All four keys contain "protection", which is why the fire-aspect check
						// above does not also take their level.
						if(deciper2[i3].toLowerCase().contains("protectionfire") || deciper2[i3].toLowerCase().contains("protection_fire") || deciper2[i3].toLowerCase().contains("fireprotection") || deciper2[i3].toLowerCase().contains("fire_protection")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									protectionfire = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level fire protection for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level fire protection for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("protectionprojectile") || deciper2[i3].toLowerCase().contains("protection_projectile") || deciper2[i3].toLowerCase().contains("projectileprotection") || deciper2[i3].toLowerCase().contains("projectile_protection")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									protectionprojectile = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level projectile protection for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level projectile protection for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// Respiration accepts "oxygen" or "respiration" with levels 1 to 4.
						if(deciper2[i3].toLowerCase().contains("oxygen") || deciper2[i3].toLowerCase().contains("respiration")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									oxygen = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level oxygen for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level oxygen for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("waterworker") || deciper2[i3].toLowerCase().contains("aquaaffinity") || deciper2[i3].toLowerCase().contains("aqua_affinity")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 1) {
									waterworker = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level water worker for " + presentname + " item " + newgetitems + " is not a vaild level (1)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level water worker for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// Only "arrowknock" is accepted for the bow knockback level, 1 or 2.
						if(deciper2[i3].toLowerCase().contains("arrowknock")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 2) {
									arrowknockback = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level Arrow Knock for " + presentname + " item " + newgetitems + " is not a vaild level (1-2)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level Arrow Knock for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("infinite") || deciper2[i3].toLowerCase().contains("infinity")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 1) {
									arrowinfinite = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level Arrow Knock for " + presentname + " item " + newgetitems + " is not a vaild level (1)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level Arrow Knock for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// Thorns accepts levels 1 to 3.
						if(deciper2[i3].toLowerCase().contains("thorns")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 3) {
									thorns = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level Thorns for " + presentname + " item " + newgetitems + " is not a vaild level (1-3)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level Thorns for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
					}
				}
			}
			// A line with no valid Slot or Amount fails here; a missing item id is checked further
			// down, after the grouping, which only reads itemid.
			if(slot == -1) {
				fail = true;
			}
			if(amount == -1) {
				fail = true;
			}
			// armourtype groups item ids so each enchantment below goes only onto a matching kind
			// of item, since addEnchantment rejects an enchantment the item cannot take. These
			// blocks run in order and a later match overwrites an earlier one: an id listed under
			// both "armour" and "boots" ends as "boots". Keep the order in mind when moving an id
			// between lists. An id in no group keeps "" and takes no enchantment.
			String armourtype = "";
			// Ids in this list take dig speed, durability, fortune and silk touch.
			if(itemid == 256 || itemid == 257 || itemid == 258 || itemid == 269 || itemid == 270 || itemid == 271 || itemid == 273 || itemid == 274 || itemid == 275 || itemid == 277 || itemid == 278 || itemid == 279 || itemid == 284 || itemid == 285 || itemid == 286 ) {
				armourtype = "tool";
			}
			// Ids in this list take sharpness, smite, fire aspect, arthropods, looting and
			// knockback.
			if(itemid == 267 || itemid == 268 || itemid == 272 || itemid == 276 || itemid == 283) {
				armourtype = "sword";
			}
			// The armour group takes thorns, the four general protections and fall protection.
			if(itemid == 299 || itemid == 300 || itemid == 301 || itemid == 303 || itemid == 304 || itemid == 305 || itemid == 307 || itemid == 308 || itemid == 309 || itemid == 311 || itemid == 312 || itemid == 313 || itemid == 315 || itemid == 316 || itemid == 317) {
				armourtype = "armour";
			}
			// The helmet group takes thorns, the four general protections, oxygen and water
			// worker, but not fall protection.
			if(itemid == 298 || itemid == 302 || itemid == 306 || itemid == 310 || itemid == 314) {
				armourtype = "helmet";
			}
			// The boots group takes the same enchantments as the armour group.
			if(itemid == 301 || itemid == 305 || itemid == 309 || itemid == 313 || itemid == 317) {
				armourtype = "boots";
			}
			// The bow group takes the four arrow enchantments: damage, fire, infinite and
			// knockback.
			if(itemid == 261) {
				armourtype = "bow";
			}
			// Only ids of 1 or more are stored, so -1 here means that no valid Item token was
			// seen.
			if(itemid == -1) {
				fail = true;
			}
			if(!fail) {
				// The stack is built with the deprecated id and amount constructor; the checks
				// above keep the amount in 1-64.
				ItemStack itemtoset = new ItemStack(itemid, amount);
				if(customname != null) {
					// Reverses the save encoding: "&aGift_Box" becomes "§aGift Box". Every "&" and
					// "_" is changed, whether or not SaveInventoryPresent wrote it.
					String nametoadd = customname.replace("&", "§").replace("_", " ");
					ItemMeta im = itemtoset.getItemMeta();
					im.setDisplayName(nametoadd);
					itemtoset.setItemMeta(im);
				}
				if(headname != null) {
					// The owner is set only when the Item token gave id 397 with sub id 3, the
					// same pair the save checks. Otherwise a message is printed and the stack is
					// still placed without an owner.
					if(itemid == 397 && subid == 3) {
						SkullMeta headset = (SkullMeta) itemtoset.getItemMeta();
						headset.setOwner(headname);
						itemtoset.setItemMeta(headset);
					} else {
						int newgetitems = GetItems++;
						System.out.println("[ColourFireWorks] Head name can not be applied to item " + newgetitems + " for present " + presentname);
					}
				}
				// A sub id of 0, or an absent one left at -1, keeps the stack's default
				// durability.
				if(subid > 0) {
					itemtoset.setDurability((short) subid);
				}
				// Each enchantment needs both a parsed level and a matching group. A level given
				// for an item outside that group is dropped without a message.
				if(sharpness != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.DAMAGE_ALL, sharpness);
				}
				if(smite != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.DAMAGE_UNDEAD, smite);
				}
				if(fireaspect != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.FIRE_ASPECT, fireaspect);
				}
				if(arthropods != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.DAMAGE_ARTHROPODS, arthropods);
				}
				if(looting != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.LOOT_BONUS_MOBS, looting);
				}
				if(knockback != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.KNOCKBACK, knockback);
				}
				// Only the bow group takes power, flame, infinity and arrow knockback.
				if(arrowdamage != -1 && armourtype.equals("bow")) {
					itemtoset.addEnchantment(Enchantment.ARROW_DAMAGE, arrowdamage);
				}
				if(arrowfire != -1 && armourtype.equals("bow")) {
					itemtoset.addEnchantment(Enchantment.ARROW_FIRE, arrowfire);
				}
				if(arrowinfinite != -1 && armourtype.equals("bow")) {
					itemtoset.addEnchantment(Enchantment.ARROW_INFINITE, arrowinfinite);
				}
				if(arrowknockback != -1 && armourtype.equals("bow")) {
					itemtoset.addEnchantment(Enchantment.ARROW_KNOCKBACK, arrowknockback);
				}
				// Only the tool group takes efficiency, unbreaking, fortune and silk touch.
				if(digspeed != -1 && armourtype.equals("tool")) {
					itemtoset.addEnchantment(Enchantment.DIG_SPEED, digspeed);
				}
				if(durability != -1 && armourtype.equals("tool")) {
					itemtoset.addEnchantment(Enchantment.DURABILITY, durability);
				}
				if(fortune != -1 && armourtype.equals("tool")) {
					itemtoset.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, fortune);
				}
				if(silktouch != -1 && armourtype.equals("tool")) {
					itemtoset.addEnchantment(Enchantment.SILK_TOUCH, silktouch);
				}
				// Thorns and the four general protections go on the armour, helmet and boots
				// groups.
				if(thorns != -1 && (armourtype.equals("armour") || armourtype.equals("helmet") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.THORNS, thorns);
				}
				if(protectionenvironmental != -1 && (armourtype.equals("armour") || armourtype.equals("helmet") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, protectionenvironmental);
				}
				if(protectionexplosions != -1 && (armourtype.equals("armour") || armourtype.equals("helmet") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, protectionexplosions);
				}
				if(protectionfire != -1 && (armourtype.equals("armour") || armourtype.equals("helmet") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.PROTECTION_FIRE, protectionfire);
				}
				if(protectionprojectile != -1 && (armourtype.equals("armour") || armourtype.equals("helmet") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.PROTECTION_PROJECTILE, protectionprojectile);
				}
				// Fall protection skips the helmet group, unlike the other protections.
				if(protectionfall != -1 && (armourtype.equals("armour") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.PROTECTION_FALL, protectionfall);
				}
				// Oxygen and water worker go on the helmet group only.
				if(oxygen != -1 && (armourtype.equals("helmet"))) {
					itemtoset.addEnchantment(Enchantment.OXYGEN, oxygen);
				}
				if(waterworker != -1 && (armourtype.equals("helmet"))) {
					itemtoset.addEnchantment(Enchantment.WATER_WORKER, waterworker);
				}
				// Slots are taken as written, so a later line with the same Slot replaces the
				// stack placed by an earlier line.
				inv.setItem(slot, itemtoset);
			} else {
				// A failed line is reported and the loop goes on with the next line, so one bad
				// line never stops the others.
				int newgetitems = GetItems++;
				System.out.println("[ColourFireWorks] Error occured in setting inventory item " + newgetitems + " for present " + presentname + " in player " + player.getInventory());
			}
			GetItems = lineweareon;
		}
		// The inventory is opened even when every line failed or the list was empty.
		player.openInventory(inv);
	}
	// Clears the wool shell and the chest placed around the given location, once, delay ticks later.
	public static void startRemovePresentDelayed(final colourfireworks plugin, final Location location, Integer delay) {
		// removetaskid keeps only the id of the latest task scheduled here, so each Build overwrites it.
		// The task runs on the server thread, once, delay ticks after this call.
		removetaskid = plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			public void run() {
				// These are the same 3x3x3 positions that Build fills, starting with the corner
				// columns at x and z of ±1 for y from -1 to 1. Block.getLocation() returns a fresh
				// Location each time, so add() never moves the captured location between steps.
				for(int y = -1; y <= 1; y = y+1){
					Block woolblock = location.getBlock().getLocation().add(1, y, 1).getBlock();
					// Only wool is removed. A position that now holds something else is left
					// alone, and any wool there is removed whether Build placed it or not.
					if(woolblock.getType() == Material.WOOL){
						woolblock.setTypeId(0);
					}
					woolblock = location.getBlock().getLocation().add(1, y, -1).getBlock();
					if(woolblock.getType() == Material.WOOL){
						woolblock.setTypeId(0);
					}
					woolblock = location.getBlock().getLocation().add(-1, y, 1).getBlock();
					if(woolblock.getType() == Material.WOOL){
						woolblock.setTypeId(0);
					}
					woolblock = location.getBlock().getLocation().add(-1, y, -1).getBlock();
					if(woolblock.getType() == Material.WOOL){
						woolblock.setTypeId(0);
					}
				}
				// These are the cells directly above and below the centre.
				Block woolblock = location.getBlock().getLocation().add(0, 1, 0).getBlock();
				if(woolblock.getType() == Material.WOOL){
					woolblock.setTypeId(0);
				}
				woolblock = location.getBlock().getLocation().add(0, -1, 0).getBlock();
				if(woolblock.getType() == Material.WOOL){
					woolblock.setTypeId(0);
				}
				// This loop covers the four side columns next to the centre, y from -1 to 1. With
				// the corners and the top and bottom cells this makes 26 positions, every cell of
				// the cube except the centre.
				for(int y1 = -1; y1 <= 1; y1 = y1 + 1){
					woolblock = location.getBlock().getLocation().add(0, y1, 1).getBlock();
					if(woolblock.getType() == Material.WOOL){
						woolblock.setTypeId(0);
					}
					woolblock = location.getBlock().getLocation().add(0, y1, -1).getBlock();
					if(woolblock.getType() == Material.WOOL){
						woolblock.setTypeId(0);
					}
					woolblock = location.getBlock().getLocation().add(1, y1, 0).getBlock();
					if(woolblock.getType() == Material.WOOL){
						woolblock.setTypeId(0);
					}
					woolblock = location.getBlock().getLocation().add(-1, y1, 0).getBlock();
					if(woolblock.getType() == Material.WOOL){
						woolblock.setTypeId(0);
					}
				}
				// The chest is emptied first and then set to id 0. Because of the type check, a
				// centre that is no longer a chest is left as it is.
				if(location.getBlock().getType() == (Material.CHEST)) {
					Chest chestblock = (Chest) location.getBlock().getState();
					chestblock.getBlockInventory().clear();
				
				location.getBlock().setTypeId(0);
				}
			}
		}, delay);
	}
	/**
	 * Builds a present at an air block. It schedules the delayed removal, picks two wool colours
	 * from Colour1 and Colour2, places wool in every air cell of the 3x3x3 cube around the
	 * location, puts a chest in the centre and fills it from the Items lines. It returns at once,
	 * placing and scheduling nothing, if the centre is not air.
	 */
	@SuppressWarnings("deprecation")
	public static void Build(colourfireworks plugin, final Location location, String presentname) {
		if(location.getBlock().getType() != Material.AIR) {
			return;
		}
		// The scheduler counts in ticks, so RemoveAfter is multiplied by 20: a value of 30 gives a
		// delay of 600 ticks. A missing RemoveAfter reads as 0.
		int delay = plugin.getPresentsConfig().getInt("RemoveAfter") * 20;
		// Removal is scheduled before anything is placed, so even the return on a missing Items
		// path below leaves a shell and an empty chest that this task later clears.
		startRemovePresentDelayed(plugin, location, delay);
		// Colour names are compared in lower case, so "LightBlue" and "lightblue" are the same.
		String colour1 = plugin.getPresentsConfig().getString("Presents." + presentname + ".Colour1").toLowerCase();
		String colour2 = plugin.getPresentsConfig().getString("Presents." + presentname + ".Colour2").toLowerCase();
		int setc1 = -1;
		int setc2 = -1;
		// Each known name sets a wool data value from 0 to 15; "yellow" and "gold" both give 4. A
		// name that matches none leaves setc1 at -1, which the fallback below turns into a random
		// colour.
		if(colour1.equals("white")){ setc1 = 0; }
		if(colour1.equals("orange")){ setc1 = 1; }
		if(colour1.equals("magenta")){ setc1 = 2; }
		if(colour1.equals("lightblue")){ setc1 = 3; }
		if(colour1.equals("yellow") || colour1.equals("gold")){ setc1 = 4; }
		if(colour1.equals("lime")){ setc1 = 5; }
		if(colour1.equals("pink")){ setc1 = 6; }
		if(colour1.equals("darkgray")){ setc1 = 7; }
		if(colour1.equals("gray")){ setc1 = 8; }
		if(colour1.equals("cyan")){ setc1 = 9; }
		if(colour1.equals("purple")){ setc1 = 10; }
		if(colour1.equals("darkblue")){ setc1 = 11; }
		if(colour1.equals("brown")){ setc1 = 12; }
		if(colour1.equals("darkgreen")){ setc1 = 13; }
		if(colour1.equals("red")){ setc1 = 14; }
		if(colour1.equals("black")){ setc1 = 15; }
		int START = 0;
		int END = 15;
		// range is 16, and casting 16 × nextDouble() to long floors it, so a nextDouble of 0.5
		// gives 8 and the result always lies between 0 and 15.
		Random random = new Random();
		long range = (long)END - (long)START + 1;
		long fraction = (long)(range * random.nextDouble());
		int randomNumber =  (int)(fraction + START); 
		if(colour2.equals("white")){ setc2 = 0; }
		if(colour2.equals("orange")){ setc2 = 1; }
		if(colour2.equals("magenta")){ setc2 = 2; }
		if(colour2.equals("lightblue")){ setc2 = 3; }
		// Colour2, like Colour1, also takes "gold" for the same value as yellow.
		if(colour2.equals("yellow") || colour2.equals("gold")){ setc2 = 4; }
		if(colour2.equals("lime")){ setc2 = 5; }
		if(colour2.equals("pink")){ setc2 = 6; }
		if(colour2.equals("darkgray")){ setc2 = 7; }
		if(colour2.equals("gray")){ setc2 = 8; }
		if(colour2.equals("cyan")){ setc2 = 9; }
		if(colour2.equals("purple")){ setc2 = 10; }
		if(colour2.equals("darkblue")){ setc2 = 11; }
		if(colour2.equals("brown")){ setc2 = 12; }
		if(colour2.equals("darkgreen")){ setc2 = 13; }
		if(colour2.equals("red")){ setc2 = 14; }
		if(colour2.equals("black")){ setc2 = 15; }
		int START1 = 0;
		int END1 = 15;
		// A second Random gives colour 2 its own value, so two random colours are chosen
		// independently and may still match by chance.
		Random random1 = new Random();
		long range1 = (long)END1 - (long)START1 + 1;
		long fraction1 = (long)(range1 * random1.nextDouble());
		int randomNumber1 =  (int)(fraction1 + START1); 
		// "random" and an unknown or misspelt name end the same way, since both take the random
		// value; this check only makes "random" a named choice.
		if(colour1.equals("random")){
			setc1 = randomNumber;
		}
		if(colour2.equals("random")){
			setc2 = randomNumber1;
		}
		// After these checks both colours lie in 0 to 15, the range the byte casts in setData
		// below receive.
		if(setc1 == -1){
			setc1 = randomNumber;
		}
		if(setc2 == -1){
			setc2 = randomNumber1;
		}
		// Colour 1 goes on the four corner columns, 12 blocks. Only air cells are filled, so an
		// existing block there is kept, and the later removal clears it only if it is wool.
		for(int y = -1; y <= 1; y = y+1){
			Block woolblock = location.getBlock().getLocation().add(1, y, 1).getBlock();
			// The data value is set after the type id so that the colour applies to the newly
			// placed block.
			if(woolblock.getType() == Material.AIR){
				woolblock.setTypeId(35);
				woolblock.setData((byte)setc1);
			}
			woolblock = location.getBlock().getLocation().add(1, y, -1).getBlock();
			if(woolblock.getType() == Material.AIR){
				woolblock.setTypeId(35);
				woolblock.setData((byte)setc1);
			}
			woolblock = location.getBlock().getLocation().add(-1, y, 1).getBlock();
			if(woolblock.getType() == Material.AIR){
				woolblock.setTypeId(35);
				woolblock.setData((byte)setc1);
			}
			woolblock = location.getBlock().getLocation().add(-1, y, -1).getBlock();
			if(woolblock.getType() == Material.AIR){
				woolblock.setTypeId(35);
				woolblock.setData((byte)setc1);
			}
		}
		// Colour 2 goes on the cells directly above and below the centre.
		Block woolblock = location.getBlock().getLocation().add(0, 1, 0).getBlock();
		if(woolblock.getType() == Material.AIR){
			woolblock.setTypeId(35);
			woolblock.setData((byte)setc2);
		}
		woolblock = location.getBlock().getLocation().add(0, -1, 0).getBlock();
		if(woolblock.getType() == Material.AIR){
			woolblock.setTypeId(35);
			woolblock.setData((byte)setc2);
		}
		// Colour 2 also goes on the four side columns, 12 blocks, so colour 2 covers 14 of the 26
		// cells and colour 1 covers the other 12.
		for(int y1 = -1; y1 <= 1; y1 = y1 + 1){
			woolblock = location.getBlock().getLocation().add(0, y1, 1).getBlock();
			if(woolblock.getType() == Material.AIR){
				woolblock.setTypeId(35);
				woolblock.setData((byte)setc2);
			}
			woolblock = location.getBlock().getLocation().add(0, y1, -1).getBlock();
			if(woolblock.getType() == Material.AIR){
				woolblock.setTypeId(35);
				woolblock.setData((byte)setc2);
			}
			woolblock = location.getBlock().getLocation().add(1, y1, 0).getBlock();
			if(woolblock.getType() == Material.AIR){
				woolblock.setTypeId(35);
				woolblock.setData((byte)setc2);
			}
			woolblock = location.getBlock().getLocation().add(-1, y1, 0).getBlock();
			if(woolblock.getType() == Material.AIR){
				woolblock.setTypeId(35);
				woolblock.setData((byte)setc2);
			}
		}
		// The centre was checked to be air at the start, so chest below is this newly placed block.
		location.getBlock().setType(Material.CHEST);
		// The chest's state gives access to its block inventory, which the loop below fills slot
		// by slot.
		Block chest = location.getBlock();
		Chest chest2 = (Chest) chest.getState();
		// The check uses contains, so a present with an Items path is parsed even when the list is
		// empty. Without the path the chest stays empty and is still cleared by the scheduled
		// task.
		if(!plugin.getPresentsConfig().contains("Presents." + presentname + ".Items")) { System.out.println("[ColourFireWorks] Present not found"); return; }
		List<String> itemlist = plugin.getPresentsConfig().getStringList("Presents." + presentname + ".Items");
		int ItemSize = itemlist.size();
		int GetItems = 0;
		// Parses each line with the same keys, ranges and groups as CreateInventory. A change to
		// the token format must be made in this copy, in CreateInventory and in
		// SaveInventoryPresent together, or a present would load differently in the chest and in
		// the editing inventory.
		for (GetItems = 0; GetItems < ItemSize ; GetItems++) {
			// The error messages below count GetItems up, so it is set back to this line at the end.
			int lineweareon = GetItems;
			Boolean fail = false;
			int slot = -1;
			int amount = -1;
			int itemid = -1;
			int subid = -1;
			String customname = null;
			String headname = null;
			int sharpness = -1;
			int smite = -1;
			int fireaspect = -1;
			int arthropods = -1;
			int looting = -1;
			int knockback = -1;
			int arrowdamage = -1;
			int arrowfire = -1;
			int arrowinfinite = -1;
			int arrowknockback = -1;
			int digspeed = -1;
			int durability = -1;
			int fortune = -1;
			int silktouch = -1;
			int protectionenvironmental = -1;
			int protectionexplosions = -1;
			int protectionfire = -1;
			int protectionprojectile = -1;
			int protectionfall = -1;
			int thorns = -1;
			int oxygen = -1;
			int waterworker = -1;
			String itemstring = itemlist.get(GetItems);
			String whattosplit = " ";
			String[] deciper1 = itemstring.split(whattosplit);
			for(int i = 0; i < deciper1.length; i++) {
				// Slot 1-27 maps to chest slots 0-26, the index range of a single chest's
				// inventory.
				if(deciper1[i].toLowerCase().startsWith("slot")) {
					String itemstring2 = deciper1[i].toLowerCase();
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					try {
						// A value outside 1-27 leaves slot at -1, so this line adds nothing to the
						// chest.
						int idint = Integer.parseInt(deciper2[1]);
						if(idint >= 1 && idint <= 27) {
							slot = idint - 1;
						} else {
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] SLOT id defined for chest " + presentname + " item " + newgetitems + " is not a vaild slot number (1-27");
						}
					} catch (NumberFormatException e) {
						int newgetitems = GetItems++;
						System.out.println("[ColourFireWorks] SLOT id defined for chest " + presentname + " item " + newgetitems + " is not a vaild number");
					}
				}
				if(deciper1[i].toLowerCase().startsWith("name")) {
					String itemstring2 = deciper1[i];
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					// Case is kept and the value is cut at a second hyphen, as in CreateInventory.
					customname = deciper2[1];
				}
				if(deciper1[i].toLowerCase().startsWith("head")) {
					String itemstring2 = deciper1[i];
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					headname = deciper2[1];
				}
				if(deciper1[i].toLowerCase().startsWith("amount")) {
					String itemstring2 = deciper1[i].toLowerCase();
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					try {
						// Amounts outside 1-64 leave amount at -1 and the line fails.
						int idint = Integer.parseInt(deciper2[1]);
						if(idint >= 1 && idint <= 64) {
							amount = idint;
						} else {
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] AMMOUNT # defined for chest " + presentname + " item " + newgetitems + " is not a vaild amount number (1-64)");
						}
					} catch (NumberFormatException e) {
						int newgetitems = GetItems++;
						System.out.println("[ColourFireWorks] Amount # defined for chest " + presentname + " item " + newgetitems + " is not a vaild number");
					}
				}
				if(deciper1[i].toLowerCase().startsWith("item")) {
					String itemstring2 = deciper1[i].toLowerCase();
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					// The same id and sub id rules apply as in CreateInventory: "Item-35:14" gives
					// id 35 and sub id 14.
					if(!deciper2[1].contains(":")) {
						try {
						int idint = Integer.parseInt(deciper2[1]);
						if(idint >= 1) {
							itemid = idint;
						} else {
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild item id (1+)");
						}
						} catch (NumberFormatException e) {
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild item id");
						}
					} else {
						String itemstring3 = deciper2[1].toLowerCase();
						String whattosplit3 = ":";
						String[] deciper3 = itemstring3.split(whattosplit3);
						try {
							int idint = Integer.parseInt(deciper3[0]);
							if(idint >= 1) {
								itemid = idint;
							} else {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild item id (1+)");
							}
						} catch (NumberFormatException e) {
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild item id");
						}
						try {
							int idint = Integer.parseInt(deciper3[1]);
							if(idint >= 0) {
								subid = idint;
							} else {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Sub Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild sub item id (0+)");
							}
						} catch (NumberFormatException e) {
							int newgetitems = GetItems++;
							System.out.println("[ColourFireWorks] Sub Item # defined for present " + presentname + " item " + newgetitems + " is not a vaild item sub id");
						}
					}
				}
				if(deciper1[i].toLowerCase().startsWith("enchantment")) {
					String itemstring2 = deciper1[i].toLowerCase();
					String whattosplit2 = "-";
					String[] deciper2 = itemstring2.split(whattosplit2);
					for (int i3 = 0; i3 < deciper2.length; i3++) {
						if(deciper2[i3].toLowerCase().contains("sharpness") || deciper2[i3].toLowerCase().contains("sharp")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								// The level ranges match CreateInventory's, here 1 to 5 for
								// sharpness.
								if(idint > 0 && idint <= 5) {
									sharpness = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level sharpness for " + presentname + " item " + newgetitems + " is not a vaild level (1-5)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level sharpness for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("smite") || deciper2[i3].toLowerCase().contains("undeaddamage") || deciper2[i3].toLowerCase().contains("undead")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0 && idint <= 5) {
									smite = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level smite for " + presentname + " item " + newgetitems + " is not a vaild level (1-5)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level smite for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						// As in CreateInventory, "arrowfire" also sets this level, but a bow never
						// receives fire aspect because that needs the sword group.
						if((deciper2[i3].toLowerCase().contains("fire") && !deciper2[i3].toLowerCase().contains("protection")) || deciper2[i3].toLowerCase().contains("fireaspect") || deciper2[i3].toLowerCase().contains("fire_aspect")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0 && idint <= 2) {
									fireaspect = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level fire aspect for " + presentname + " item " + newgetitems + " is not a vaild level (1-2)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level fire aspect for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("kb") || deciper2[i3].toLowerCase().contains("knockback")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 2) {
									knockback = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level knockback for " + presentname + " item " + newgetitems + " is not a vaild level (1-2)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level knockback for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("arthropods") || deciper2[i3].toLowerCase().contains("baneofarthropods") || deciper2[i3].toLowerCase().contains("bane_of_arthropods") || deciper2[i3].toLowerCase().contains("damagearthropods") || deciper2[i3].toLowerCase().contains("damage_arthropods")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 5) {
									arthropods = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level arthropods for " + presentname + " item " + newgetitems + " is not a vaild level (1-5)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level arthropods for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("lootmob") || deciper2[i3].toLowerCase().contains("looting") || deciper2[i3].toLowerCase().contains("mobloot") || deciper2[i3].toLowerCase().contains("lootbonusmob") || deciper2[i3].toLowerCase().contains("loot_bonus_mob")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 3) {
									looting = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level looting for " + presentname + " item " + newgetitems + " is not a vaild level (1-3)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level looting for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("arrowdamage") || deciper2[i3].toLowerCase().contains("power") || deciper2[i3].toLowerCase().contains("arrow_damage")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 5) {
									arrowdamage = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level power for " + presentname + " item " + newgetitems + " is not a vaild level (1-5)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level power for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("arrowfire") || deciper2[i3].toLowerCase().contains("flame") || deciper2[i3].toLowerCase().contains("arrow_fire")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 1) {
									arrowfire = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level flame for " + presentname + " item " + newgetitems + " is not a vaild level (1)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level flame for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("digspeed") || deciper2[i3].toLowerCase().contains("efficiency") || deciper2[i3].toLowerCase().contains("dig_speed")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 5) {
									digspeed = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level efficiency for " + presentname + " item " + newgetitems + " is not a vaild level (1-5)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level efficiency for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("durability") || deciper2[i3].toLowerCase().contains("dura") || deciper2[i3].toLowerCase().contains("unbreaking")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 3) {
									durability = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level unbreaking for " + presentname + " item " + newgetitems + " is not a vaild level (1-3)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level unbreaking for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("fortune") || deciper2[i3].toLowerCase().contains("lootbonusblock") || deciper2[i3].toLowerCase().contains("lootbonusblocks") || deciper2[i3].toLowerCase().contains("loot_bonus_block") || deciper2[i3].toLowerCase().contains("loot_bonus_blocks")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 3) {
									fortune = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level fortune for " + presentname + " item " + newgetitems + " is not a vaild level (1-3)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level fortune for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("silktouch") || deciper2[i3].toLowerCase().contains("silk_touch")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 1) {
									silktouch = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level silktouch for " + presentname + " item " + newgetitems + " is not a vaild level (1)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level silktouch for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("protectionenvironmental") || deciper2[i3].toLowerCase().contains("protection_environmental")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									protectionenvironmental = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level environmental protection for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level environmental protection for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("protectionexplosions") || deciper2[i3].toLowerCase().contains("protection_explosions") || deciper2[i3].toLowerCase().contains("protectionexplosion") || deciper2[i3].toLowerCase().contains("protection_explosion") || deciper2[i3].toLowerCase().contains("blastprot") || deciper2[i3].toLowerCase().contains("blast") || deciper2[i3].toLowerCase().contains("blastprotection")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									protectionexplosions = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level blast protection for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level blast protection for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("protectionfall") || deciper2[i3].toLowerCase().contains("protection_fall") || deciper2[i3].toLowerCase().contains("feather") || deciper2[i3].toLowerCase().contains("feather_falling") || deciper2[i3].toLowerCase().contains("featherfalling")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									protectionfall = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level fall protection for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level fall protection for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("protectionfire") || deciper2[i3].toLowerCase().contains("protection_fire") || deciper2[i3].toLowerCase().contains("fireprotection") || deciper2[i3].toLowerCase().contains("fire_protection")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									protectionfire = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level fire protection for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level fire protection for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("protectionprojectile") || deciper2[i3].toLowerCase().contains("protection_projectile") || deciper2[i3].toLowerCase().contains("projectileprotection") || deciper2[i3].toLowerCase().contains("projectile_protection")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									protectionprojectile = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level projectile protection for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level projectile protection for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("oxygen") || deciper2[i3].toLowerCase().contains("respiration")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 4) {
									oxygen = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level oxygen for " + presentname + " item " + newgetitems + " is not a vaild level (1-4)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level oxygen for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("waterworker") || deciper2[i3].toLowerCase().contains("aquaaffinity") || deciper2[i3].toLowerCase().contains("aqua_affinity")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 1) {
									waterworker = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level water worker for " + presentname + " item " + newgetitems + " is not a vaild level (1)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level water worker for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("arrowknock")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 2) {
									arrowknockback = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level Arrow Knock for " + presentname + " item " + newgetitems + " is not a vaild level (1-2)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level Arrow Knock for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("infinite") || deciper2[i3].toLowerCase().contains("infinity")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 1) {
									arrowinfinite = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level Arrow Knock for " + presentname + " item " + newgetitems + " is not a vaild level (1)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level Arrow Knock for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
						if(deciper2[i3].toLowerCase().contains("thorns")) {
							String itemstring3 = deciper2[i3].toLowerCase();
							String whattosplit3 = ":";
							String[] deciper3 = itemstring3.split(whattosplit3);
							try {
								int idint = Integer.parseInt(deciper3[1]);
								if(idint > 0  && idint <= 3) {
									thorns = idint;
								} else {
									int newgetitems = GetItems++;
									System.out.println("[ColourFireWorks] Enchantment level Thorns for " + presentname + " item " + newgetitems + " is not a vaild level (1-3)");
								}
							} catch (NumberFormatException e) {
								int newgetitems = GetItems++;
								System.out.println("[ColourFireWorks] Enchantment level Thorns for " + presentname + " item " + newgetitems + " is not a vaild level number");
							}
						}
					}
				}
			}
			// Slot and amount are required here as in CreateInventory; the item id is checked
			// after the grouping.
			if(slot == -1) {
				fail = true;
			}
			if(amount == -1) {
				fail = true;
			}
			// The same item grouping as CreateInventory. A later match overwrites an earlier one.
			String armourtype = "";
			if(itemid == 256 || itemid == 257 || itemid == 258 || itemid == 269 || itemid == 270 || itemid == 271 || itemid == 273 || itemid == 274 || itemid == 275 || itemid == 277 || itemid == 278 || itemid == 279 || itemid == 284 || itemid == 285 || itemid == 286 ) {
				armourtype = "tool";
			}
			if(itemid == 267 || itemid == 268 || itemid == 272 || itemid == 276 || itemid == 283) {
				armourtype = "sword";
			}
			if(itemid == 299 || itemid == 300 || itemid == 301 || itemid == 303 || itemid == 304 || itemid == 305 || itemid == 307 || itemid == 308 || itemid == 309 || itemid == 311 || itemid == 312 || itemid == 313 || itemid == 315 || itemid == 316 || itemid == 317) {
				armourtype = "armour";
			}
			if(itemid == 298 || itemid == 302 || itemid == 306 || itemid == 310 || itemid == 314) {
				armourtype = "helmet";
			}
			if(itemid == 301 || itemid == 305 || itemid == 309 || itemid == 313 || itemid == 317) {
				armourtype = "boots";
			}
			if(itemid == 261) {
				armourtype = "bow";
			}
			if(itemid == -1) {
				fail = true;
			}
			// Building the stack mirrors CreateInventory: name decoding, the head owner for id 397
			// with sub id 3, a sub id over 0 as durability, then the grouped enchantments.
			if(!fail) {
				ItemStack itemtoset = new ItemStack(itemid, amount);
				if(customname != null) {
					String nametoadd = customname.replace("&", "§").replace("_", " ");
					ItemMeta im = itemtoset.getItemMeta();
					im.setDisplayName(nametoadd);
					itemtoset.setItemMeta(im);
				}
				if(headname != null) {
					if(itemid == 397 && subid == 3) {
						SkullMeta headset = (SkullMeta) itemtoset.getItemMeta();
						headset.setOwner(headname);
						itemtoset.setItemMeta(headset);
					} else {
						int newgetitems = GetItems++;
						System.out.println("[ColourFireWorks] Head name can not be applied to item " + newgetitems + " for present " + presentname);
					}
				}
				// Durability is set after the name and owner, and only from a sub id over 0.
				if(subid > 0) {
					itemtoset.setDurability((short) subid);
				}
				if(sharpness != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.DAMAGE_ALL, sharpness);
				}
				if(smite != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.DAMAGE_UNDEAD, smite);
				}
				if(fireaspect != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.FIRE_ASPECT, fireaspect);
				}
				if(arthropods != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.DAMAGE_ARTHROPODS, arthropods);
				}
				if(looting != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.LOOT_BONUS_MOBS, looting);
				}
				if(knockback != -1 && armourtype.equals("sword")) {
					itemtoset.addEnchantment(Enchantment.KNOCKBACK, knockback);
				}
				// Only the bow group takes the four arrow enchantments.
				if(arrowdamage != -1 && armourtype.equals("bow")) {
					itemtoset.addEnchantment(Enchantment.ARROW_DAMAGE, arrowdamage);
				}
				if(arrowfire != -1 && armourtype.equals("bow")) {
					itemtoset.addEnchantment(Enchantment.ARROW_FIRE, arrowfire);
				}
				if(arrowinfinite != -1 && armourtype.equals("bow")) {
					itemtoset.addEnchantment(Enchantment.ARROW_INFINITE, arrowinfinite);
				}
				if(arrowknockback != -1 && armourtype.equals("bow")) {
					itemtoset.addEnchantment(Enchantment.ARROW_KNOCKBACK, arrowknockback);
				}
				if(digspeed != -1 && armourtype.equals("tool")) {
					itemtoset.addEnchantment(Enchantment.DIG_SPEED, digspeed);
				}
				if(durability != -1 && armourtype.equals("tool")) {
					itemtoset.addEnchantment(Enchantment.DURABILITY, durability);
				}
				if(fortune != -1 && armourtype.equals("tool")) {
					itemtoset.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, fortune);
				}
				if(silktouch != -1 && armourtype.equals("tool")) {
					itemtoset.addEnchantment(Enchantment.SILK_TOUCH, silktouch);
				}
				// Thorns and the four general protections go on the armour, helmet and boots
				// groups; fall protection below skips the helmet group.
				if(thorns != -1 && (armourtype.equals("armour") || armourtype.equals("helmet") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.THORNS, thorns);
				}
				if(protectionenvironmental != -1 && (armourtype.equals("armour") || armourtype.equals("helmet") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, protectionenvironmental);
				}
				if(protectionexplosions != -1 && (armourtype.equals("armour") || armourtype.equals("helmet") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, protectionexplosions);
				}
				if(protectionfire != -1 && (armourtype.equals("armour") || armourtype.equals("helmet") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.PROTECTION_FIRE, protectionfire);
				}
				if(protectionprojectile != -1 && (armourtype.equals("armour") || armourtype.equals("helmet") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.PROTECTION_PROJECTILE, protectionprojectile);
				}
				if(protectionfall != -1 && (armourtype.equals("armour") || armourtype.equals("boots"))) {
					itemtoset.addEnchantment(Enchantment.PROTECTION_FALL, protectionfall);
				}
				// Oxygen and water worker go on the helmet group only.
				if(oxygen != -1 && (armourtype.equals("helmet"))) {
					itemtoset.addEnchantment(Enchantment.OXYGEN, oxygen);
				}
				if(waterworker != -1 && (armourtype.equals("helmet"))) {
					itemtoset.addEnchantment(Enchantment.WATER_WORKER, waterworker);
				}
				// The stack goes into the chest's block inventory; a later line with the same Slot
				// replaces an earlier one.
				chest2.getBlockInventory().setItem(slot, itemtoset);
			} else {
				// A failed line is reported and skipped, and the chest keeps every other item.
				int newgetitems = GetItems++;
				System.out.println("[ColourFireWorks] Error occured in adding item " + newgetitems + " for present " + presentname);
			}
			GetItems = lineweareon;
		}
	}
}
