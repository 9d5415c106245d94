/*
 * Checks each /cfw job end to end by typing into the test server, then reading back the world, the
 * player's open screen and the printed log. Time moves only through "wait N" lines, which tick the
 * scheduler N times, so every timing here is in ticks; the PRESENTS delays show 20 of them to a
 * second. Each type call reports only what was printed since the call before, which is why chest
 * positions are collected call by call.
 */
package me.dallevik.colourfireworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dallevik.colourfireworks.Presents.Present;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Test;

/** Each job of /cfw, typed into the stand-in server. */
public class CfwCommandTest extends StandInServer {
	// gift spawns 4 times: 2 at once, then one a second.
	private static final String PRESENTS = "{StartingAmount: 2, DelayBetweenPresents: 1, RemoveAfter: 10, EnabledPresents: [gift],"
			+ " Presents: {gift: {Amount: 4, Colour1: red, Colour2: white, Items: ['Slot-1 Amount-5 Item-264']}}}";

	@Test
	public void aColourDropsItsDyeThatIsRemovedWithFlamesAfterTheRemoveTicks() throws Exception {
		start();
		String[] colours = { "pink", "purple", "red", "white", "yellow" };
		// Wool data as DyeColor gives it. The dropped dye's durability is 15 minus that, so pink,
		// wool 6, must drop dye 9.
		int[] wooldata = { 6, 10, 14, 0, 4 };
		for (int i = 0; i < colours.length; i++) {
			// config.yml: DyeAmount 30, ItemSpread 5, Pickup false, SetOnFire, Remove, Effect, TicksUntilRemove 60
			type("/cfw " + colours[i]);
			// 30 is DyeAmount. The world is empty at the start of each colour because the previous
			// colour's drops were all removed.
			assertEquals(30, world.getEntities().size());
			for (Entity entity : world.getEntities()) {
				ItemStack dye = ((Item) entity).getItemStack();
				assertEquals(Material.INK_SACK.getId(), dye.getTypeId());
				assertEquals(colours[i], 15 - wooldata[i], dye.getDurability());
				assertEquals(300, entity.getFireTicks());
				assertEquals(999999999, entity.getTicksLived());
				assertTrue(Math.max(Math.abs(entity.getVelocity().getX()), Math.max(Math.abs(entity.getVelocity().getY()), Math.abs(entity.getVelocity().getZ()))) <= 0.5);
			}
			// A copy, since getEntities is the world's live list and empties when the drops are
			// removed.
			List<Entity> dropped = new ArrayList<Entity>(world.getEntities());
			// Removal comes on exactly the 60th tick: nothing goes after 59 ticks, and the 60th
			// removes all 30 with one flames effect each.
			type("wait 59");
			assertEquals(30, world.getEntities().size());
			// Splitting on the effect text counts its lines. Each is followed by " at" and a
			// location, so no trailing empty piece is dropped from the count.
			assertEquals(30, type("wait 1").split("effect MOBSPAWNER_FLAMES").length - 1);
			for (Entity entity : dropped) {
				assertTrue(entity.isDead());
			}
			assertTrue(world.getEntities().isEmpty());
		}
	}

	@Test
	public void presentsSpawnAtOnceThenOneEachDelayAndAreRemovedAfterRemoveAfter() throws Exception {
		start(PRESENTS);
		List<int[]> built = chests(type("/cfw presents 100 70 120"));
		assertEquals(2, built.size());
		assertTrue(type("/cfw presents 100 70 120").contains("Presents are already on"));
		// Delays 1 and 2 bring the third and fourth chests on ticks 20 and 40, none a tick before,
		// which reaches the Amount of 4.
		for (int delay = 1; delay <= 2; delay++) {
			assertEquals(0, chests(type("wait 19")).size());
			built.addAll(chests(type("wait 1")));
			assertEquals(2 + delay, built.size());
		}
		assertTrue(plugin.presentson);
		// With all four placed, the next delay, at tick 60, places nothing and clears presentson.
		assertEquals(0, chests(type("wait 20")).size());
		assertFalse(plugin.presentson);
		for (int[] chest : built) {
			assertShell(chest, Material.CHEST, Material.WOOL);
		}
		// The last one came at tick 40, so by tick 260 each has had its 200 ticks.
		type("wait 200");
		for (int[] chest : built) {
			assertShell(chest, Material.AIR, Material.AIR);
		}
		// Each removal runs once: a chest put there later stays.
		world.getBlockAt(built.get(0)[0], built.get(0)[1], built.get(0)[2]).setType(Material.CHEST);
		type("wait 200");
		assertShell(built.get(0), Material.CHEST, Material.AIR);
	}

	@Test
	public void aStartingAmountAboveTheEnabledAmountsPlacesEachOnceAndThenStops() throws Exception {
		start(PRESENTS.replace("StartingAmount: 2", "StartingAmount: 6"));
		// Only Amount 4 exist, so asking for six at once places four, and the first delay ends the
		// run.
		assertEquals(4, chests(type("/cfw presents 100 70 120")).size());
		assertTrue(plugin.presentson);
		assertEquals(0, chests(type("wait 20")).size());
		assertFalse(plugin.presentson);
	}

	@Test
	public void presentsInARangeWithNoAirAreRefused() throws Exception {
		start(PRESENTS);
		// Heights 10 to 20 lie below y 64, where the test world is all stone.
		String printed = type("/cfw presents 5 10 20");
		assertTrue(printed.contains("Could not find any air spaces in that range"));
		assertEquals(0, chests(printed).size());
		assertFalse(plugin.presentson);
	}

	@Test
	public void noPresentsComeAfterStopPresents() throws Exception {
		start(PRESENTS);
		assertEquals(2, chests(type("/cfw presents 100 70 120")).size());
		type("/cfw stoppresents");
		assertFalse(plugin.presentson);
		assertEquals(0, chests(type("wait 100")).size());
	}

	@Test
	public void anEditedPresentIsSavedOnCloseAndComesBackTheSame() throws Exception {
		start(PRESENTS);
		type("/cfw present gift", "put 0 276 1 DAMAGE_ALL:5");
		ItemStack gem = new ItemStack(264, 3);
		ItemMeta name = gem.getItemMeta();
		name.setDisplayName("§bShiny Gem");
		gem.setItemMeta(name);
		player.getOpenInventory().setItem(4, gem);
		ItemStack head = new ItemStack(397, 1);
		head.setDurability((short) 3);
		SkullMeta owner = (SkullMeta) head.getItemMeta();
		owner.setOwner("tester");
		head.setItemMeta(owner);
		player.getOpenInventory().setItem(26, head);
		List<String> edited = slots(player.getOpenInventory());
		assertTrue(type("close").contains("Saving present"));
		File presents = new File(plugin.getDataFolder(), "presents.yml");
		// Slot 0 is saved as Slot-1, slot 4 as Slot-5 and slot 26 as Slot-27. The name's § becomes
		// & and its space becomes _, and skull data 3 with its owner becomes Item-397:3
		// head-tester.
		assertEquals(Arrays.asList("Slot-1 Amount-1 Item-276 Enchantment-sharpness:5", "Slot-5 Amount-3 Item-264 name-&bShiny_Gem", "Slot-27 Amount-1 Item-397:3 head-tester"),
				YamlConfiguration.loadConfiguration(presents).getStringList("Presents.gift.Items"));
		// Both the reopened screen and a chest built from the saved lines must match the screen as
		// it was edited.
		type("/cfw present gift");
		assertEquals(edited, slots(player.getOpenInventory()));
		Location centre = new Location(world, 0, 70, 0);
		Present.Build(plugin, centre, "gift");
		assertEquals(edited, slots(((Chest) centre.getBlock().getState()).getBlockInventory()));
	}

	@Test
	public void aBadArgumentShowsTheUsageAndOnlyAPlayerMayUseTheCommand() throws Exception {
		start();
		String usage = "message to tester: /cfw <pink|purple|red|white|yellow> | presents <radius> <miny> <maxy> | stoppresents | present <name>\n";
		for (String line : new String[] { "/cfw blue", "/cfw presents 5 70", "/cfw presents 5 70 high" }) {
			assertEquals(line, usage, type(line));
		}
		List<String> messages = new ArrayList<String>();
		// The lambda is a sender that is not a Player: it gets one message, the command returns
		// true, and nothing is dropped.
		assertTrue(plugin.onCommand(messages::add, new Command(usage), "cfw", new String[] { "pink" }));
		assertEquals(1, messages.size());
		assertTrue(world.getEntities().isEmpty());
	}
}
