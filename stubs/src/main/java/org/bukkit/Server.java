// Stand-in for the Minecraft server (see the README): one flat world, one player named tester at
// 0, 64, 0, the plug-in in the jar named on the command line, and lines typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private static final String LINES = "/command, wait TICKS, put SLOT ID[:DATA] AMOUNT [ENCHANTMENT:LEVEL ...], close or quit";
	private final File folder;
	private final Player player = new Player("tester", new Location(new World(), 0, 64, 0));
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	private Map<String, Map<String, Object>> commands;

	/** A server whose plug-ins keep their data under folder/plugins. */
	public Server(File folder) {
		this.folder = folder;
		// Replaced by every new Server, one per test, whereas Bukkit.setServer throws once a
		// server is set.
		Bukkit.server = this;
	}

	/** Starts the plug-in in the jar args[0], then takes typed lines until their end or quit. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && server.type(line)) {
		}
		server.plugin.onDisable();
	}

	/** Starts the plug-in whose plugin.yml the loader holds and gives it back. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + name));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin.onEnable();
		System.out.println("[Server] " + name + " " + description.get("version") + " enabled; " + player.getName() + " is at " + player.getLocation() + "; type " + LINES);
		return plugin;
	}

	/** Does one typed line; false for quit. An error is printed, and the server goes on. */
	public boolean type(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].startsWith("/")) {
				command(words);
			} else if (words[0].equals("wait")) {
				for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
					scheduler.tick();
				}
			} else if (words[0].equals("put")) {
				put(words);
			} else if (words[0].equals("close")) {
				player.closeInventory();
			} else if (words[0].equals("quit")) {
				return false;
			} else if (!words[0].isEmpty()) {
				System.out.println("[Server] Type " + LINES);
			}
		} catch (RuntimeException e) {
			// Any error is printed and the line dropped, whereas Bukkit's server tells a command's
			// sender that an internal error occurred.
			System.out.println("[Server] Error in: " + line);
			e.printStackTrace(System.out);
		}
		return true;
	}

	// The usage that plugin.yml gives goes to the player when onCommand returns false.
	private void command(String[] words) {
		String label = words[0].substring(1);
		Map<String, Object> description = commands == null ? null : commands.get(label);
		if (description == null) {
			System.out.println("[Server] Unknown command: " + label);
			return;
		}
		Command command = new Command(String.valueOf(description.get("usage")).replace("<command>", label));
		if (!plugin.onCommand(player, command, label, Arrays.copyOfRange(words, 1, words.length))) {
			player.sendMessage(command.getUsage());
		}
	}

	private void put(String[] words) {
		if (player.getOpenInventory() == null) {
			System.out.println("[Server] No inventory is open");
			return;
		}
		String[] type = words[2].split(":");
		ItemStack item = new ItemStack(Integer.parseInt(type[0]), Integer.parseInt(words[3]));
		if (type.length > 1) {
			item.setDurability(Short.parseShort(type[1]));
		}
		for (int i = 4; i < words.length; i++) {
			String[] enchantment = words[i].split(":");
			item.addEnchantment(Enchantment.valueOf(enchantment[0]), Integer.parseInt(enchantment[1]));
		}
		player.getOpenInventory().setItem(Integer.parseInt(words[1]), item);
	}

	public Player getPlayer() {
		return player;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * The owner is ignored, whereas Bukkit's inventory gives it back from getHolder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}
}
