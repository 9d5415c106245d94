/*
 * Routes the /cfw command to one of four jobs and holds presents.yml in memory for the present
 * classes. onEnable must run first, because it sets the file and its loaded configuration and
 * registers this class for events. onCommand tells the jobs apart by argument count first, then by
 * first word. The colour job passes seven config.yml settings and one Random to that colour's
 * class. Closing an edit screen comes back through onInventoryClose, which hands the present's
 * name on to be saved.
 */
package me.dallevik.colourfireworks;

import java.io.File;
import java.io.IOException;
import java.util.Random;

import me.dallevik.colourfireworks.Presents.Present;
import me.dallevik.colourfireworks.Presents.StartPresents;
import me.dallevik.colourfireworks.fireworks.colour.WoolPink;
import me.dallevik.colourfireworks.fireworks.colour.WoolPurple;
import me.dallevik.colourfireworks.fireworks.colour.WoolRed;
import me.dallevik.colourfireworks.fireworks.colour.WoolWhite;
import me.dallevik.colourfireworks.fireworks.colour.WoolYellow;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class. It runs the command /cfw, keeps presents.yml, which the presents read
 * and the edit screen writes, and saves a present when its edit screen closes.
 */
public class colourfireworks extends JavaPlugin implements Listener {

	/** True while StartPresents is placing presents: set by StartBuilding, cleared by stopPresents. */
	public boolean presentson = false;
	private File presentsfile;
	private FileConfiguration presentsconfig;

	@Override
	public void onEnable() {
		// Copies the jar's config.yml into the data folder only when none is there, so settings
		// edited on the server are kept.
		saveDefaultConfig();
		//<Copy the jar's presents.yml on the first start
		presentsfile = new File(getDataFolder(), "presents.yml");
		if (!presentsfile.exists()) {
			saveResource("presents.yml", false);
		}
		// Loaded once: later changes to the file on disk are not seen until the next enable, and
		// savePresentsConfig writes this copy over them.
		presentsconfig = YamlConfiguration.loadConfiguration(presentsfile);
		// Without this, onInventoryClose is never called and an edited present is never saved.
		getServer().getPluginManager().registerEvents(this, this);
	}

	public FileConfiguration getPresentsConfig() {
		return presentsconfig;
	}

	/**
	 * A failed save is only printed: the caller is not told, and the changes stay in memory until
	 * a later save succeeds.
	 */
	public void savePresentsConfig() {
		try {
			presentsconfig.save(presentsfile);
		} catch (IOException e) {
			System.out.println("[ColourFireWorks] Could not save " + presentsfile + ": " + e.getMessage());
		}
	}

	/**
	 * /cfw <pink|purple|red|white|yellow>, /cfw presents <radius> <miny> <maxy>, /cfw stoppresents
	 * and /cfw present <name>. Anything else returns false, so the usage is shown.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A console sender cannot be cast to Player below; returning true also keeps the usage
		// from being shown.
		if (!(sender instanceof Player)) {
			sender.sendMessage("[ColourFireWorks] Only a player can use /" + label);
			return true;
		}
		Player player = (Player) sender;
		if (args.length == 1 && args[0].equalsIgnoreCase("stoppresents")) {
			StartPresents.stopPresents(this);
			return true;
		}
		if (args.length == 2 && args[0].equalsIgnoreCase("present")) {
			Present.CreateInventory(this, player, args[1]);
			return true;
		}
		if (args.length == 4 && args[0].equalsIgnoreCase("presents")) {
			int radius, miny, maxy;
			// A value that is not a whole number, such as "high", returns false and the usage. The
			// numbers are not range-checked here, so a negative radius or a miny above maxy reach
			// StartBuilding as typed.
			try {
				radius = Integer.parseInt(args[1]);
				miny = Integer.parseInt(args[2]);
				maxy = Integer.parseInt(args[3]);
			} catch (NumberFormatException e) {
				return false;
			}
			//<StartPresents keeps one task id, so a second run could never be stopped
			if (presentson) {
				player.sendMessage(ChatColor.RED + "Presents are already on, stop them with /" + label + " stoppresents");
				return true;
			}
			StartPresents.StartBuilding(this, player, radius, miny, maxy);
			return true;
		}
		// Reached by any count the forms above don't take. "/cfw presents 5 70" has three
		// arguments, so it matches no form and returns false here, which shows the usage.
		if (args.length != 1) {
			return false;
		}
		//<The colour fireworks, with the settings from config.yml
		FileConfiguration config = getConfig();
		int dyeamount = config.getInt("DyeAmount");
		int itemspread = config.getInt("ItemSpread");
		boolean pickup = config.getBoolean("Pickup");
		boolean setonfire = config.getBoolean("SetOnFire");
		boolean remove = config.getBoolean("Remove");
		boolean effect = config.getBoolean("Effect");
		int ticksuntillremove = config.getInt("TicksUntilRemove");
		Random random = new Random();
		String colour = args[0].toLowerCase();
		if (colour.equals("pink")) {
			WoolPink.RunWoolPink(this, player, random, dyeamount, itemspread, pickup, setonfire, remove, effect, ticksuntillremove);
		} else if (colour.equals("purple")) {
			WoolPurple.RunWoolPurple(this, player, random, dyeamount, itemspread, pickup, setonfire, remove, effect, ticksuntillremove);
		} else if (colour.equals("red")) {
			WoolRed.RunWoolRed(this, player, random, dyeamount, itemspread, pickup, setonfire, remove, effect, ticksuntillremove);
		} else if (colour.equals("white")) {
			WoolWhite.RunWoolWhite(this, player, random, dyeamount, itemspread, pickup, setonfire, remove, effect, ticksuntillremove);
		} else if (colour.equals("yellow")) {
			WoolYellow.RunWoolYellow(this, player, random, dyeamount, itemspread, pickup, setonfire, remove, effect, ticksuntillremove);
		} else {
			return false;
		}
		return true;
	}

	/** Saves a present when its edit screen, titled "<name> - CFW" by CreateInventory, closes. */
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent event) {
		// Only the title links an inventory to a present: any closed inventory whose title ends in
		// " - CFW" is saved under the text before that ending, so "gift - CFW" saves the present
		// gift.
		String title = event.getInventory().getTitle();
		if (title.endsWith(" - CFW")) {
			Present.SaveInventoryPresent(this, event.getInventory(), title.substring(0, title.length() - " - CFW".length()), (Player) event.getPlayer());
		}
	}
}
