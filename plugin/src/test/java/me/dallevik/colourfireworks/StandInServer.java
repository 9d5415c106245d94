/*
 * Base for the tests. start prepares a data folder, captures System.out and boots the plug-in in a
 * new test Server, and type then feeds lines and returns what was printed. All results are read
 * from the captured text or the world, so start must come before any other helper. restoreConsole
 * puts System.out back after every test.
 */
package me.dallevik.colourfireworks;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Starts the plug-in in the stand-in server, on a data folder of the test's own. */
public abstract class StandInServer {
	/**
	 * A new folder for each test, so a presents.yml saved by one never reaches another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Server server;
	protected colourfireworks plugin;
	protected Player player;
	protected World world;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final PrintStream console = System.out;

	/** Starts the plug-in with these lines as its presents.yml, or the jar's when there are none. */
	protected void start(String... presents) throws Exception {
		if (presents.length > 0) {
			// Server.load puts the plug-in's data under plugins/ plus the name in plugin.yml, so
			// this path must match it. onEnable then finds the file and does not copy the jar's.
			File file = new File(folder.getRoot(), "plugins/ColourFireWorks/presents.yml");
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), Arrays.asList(presents), StandardCharsets.UTF_8);
		}
		System.setOut(new PrintStream(output, true, "UTF-8"));
		server = new Server(folder.getRoot());
		plugin = (colourfireworks) server.load(getClass().getClassLoader());
		player = server.getPlayer();
		world = player.getWorld();
		// Drops the start-up lines, so the first type call gives only what that line caused.
		output.reset();
	}

	@After
	public void restoreConsole() {
		System.setOut(console);
	}

	/** Types the lines and gives what was printed since the last call. */
	protected String type(String... lines) throws Exception {
		for (String line : lines) {
			server.type(line);
		}
		String printed = output.toString("UTF-8");
		output.reset();
		return printed;
	}

	/** The x, y and z of each chest block set in what was printed. */
	protected static List<int[]> chests(String printed) {
		List<int[]> chests = new ArrayList<int[]>();
		for (String line : printed.split("\n")) {
			// Matches the line Block.setData prints when a chest is set; words 1 to 3 are its x, y
			// and z.
			if (line.startsWith("block ") && line.endsWith(" set to CHEST:0")) {
				String[] words = line.split(" ");
				chests.add(new int[] { Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]) });
			}
		}
		return chests;
	}

	/** Asserts the type of the block at the centre and of the 26 blocks around it. */
	protected void assertShell(int[] centre, Material chest, Material shell) {
		for (int x = -1; x <= 1; x++) {
			for (int y = -1; y <= 1; y++) {
				for (int z = -1; z <= 1; z++) {
					Material expected = x == 0 && y == 0 && z == 0 ? chest : shell;
					assertEquals(expected, world.getBlockAt(centre[0] + x, centre[1] + y, centre[2] + z).getType());
				}
			}
		}
	}

	/** Each slot's item as the server prints it, null for an empty slot. */
	protected static List<String> slots(Inventory inventory) {
		List<String> slots = new ArrayList<String>();
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			slots.add(inventory.getItem(slot) == null ? null : inventory.getItem(slot).toString());
		}
		return slots;
	}
}
