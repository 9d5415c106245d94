/*
 * Checks the item-line rules of Present through both paths that read them, which must agree slot
 * for slot: the edit screen from CreateInventory and the chest from Build. It also checks how
 * Build colours the 26 wool blocks around the chest. Each test writes its own presents.yml through
 * start, and screen and chest open or build the present afresh.
 */
package me.dallevik.colourfireworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.dallevik.colourfireworks.Presents.Present;

import org.bukkit.Location;
import org.bukkit.block.Chest;
import org.junit.Test;

/** The rules that the presents rest on: Present's line parsers and Build's shell. */
public class PresentTest extends StandInServer {

	@Test
	public void badSlotAmountItemAndLevelValuesAreLeftOutAndEnchantmentsGoOnlyOnTheirGroup() throws Exception {
		// Each line breaks one rule. Slot-0 comes before the first slot, and Amount-65 and Item-0
		// are refused. Sharpness 6 is too high while smite 5 stays, and each other item keeps only
		// the enchantment of its own group.
		start("Presents: {rules: {Colour1: red, Colour2: red, Items: ['Slot-0 Amount-1 Item-1', 'Slot-2 Amount-65 Item-1', 'Slot-3 Amount-1 Item-0',"
				+ " 'Slot-4 Amount-1 Item-276 Enchantment-sharpness:6-smite:5', 'Slot-5 Amount-1 Item-261 Enchantment-sharpness:5-arrowdamage:4',"
				+ " 'Slot-6 Amount-1 Item-311 Enchantment-protectionfall:2-oxygen:1']}}");
		// Slot-N lands at index N - 1, so Slot-4 is index 3.
		List<String> expected = new ArrayList<String>(Collections.<String>nCopies(27, null));
		expected.set(3, "276:0 x1 {DAMAGE_UNDEAD=5}");
		expected.set(4, "261:0 x1 {ARROW_DAMAGE=4}");
		expected.set(5, "311:0 x1 {PROTECTION_FALL=2}");
		assertEquals(expected, screen("rules"));
		assertEquals(expected, chest("rules"));
	}

	@Test
	public void aLineAfterAReportedErrorStillLoadsInTheScreenAndTheChest() throws Exception {
		// Sharpness 6 is reported as not a valid level.
		start("Presents: {armour: {Colour1: red, Colour2: red, Items: ['Slot-1 Amount-1 Item-276 Enchantment-sharpness:6', 'Slot-2 Amount-1 Item-261']}}");
		// The first item still loads, without its bad enchantment, and the line after it is read
		// as usual.
		List<String> expected = Arrays.asList("276:0 x1", "261:0 x1");
		assertEquals(expected, screen("armour").subList(0, 2));
		assertEquals(expected, chest("armour").subList(0, 2));
	}

	@Test
	public void keyWordsInANameOrOwnerFireProtectionAndAnItemInNoGroupLoadAsSavedWithNoError() throws Exception {
		// Words such as Item, Enchantment and head inside a name or owner are read as text, and _
		// turns back into a space.
		start("Presents: {words: {Colour1: red, Colour2: red, Items: ['Slot-1 Amount-1 Item-397:3 name-Skull_Item head-Namek', 'Slot-2 Amount-1 Item-276 name-Fire_Enchantment',"
				+ " 'Slot-3 Amount-1 Item-311 Enchantment-protectionfire:4', 'Slot-4 Amount-1 Item-359 Enchantment-durability:3']}}");
		List<String> expected = Arrays.asList("397:3 x1 name Skull Item head Namek", "276:0 x1 name Fire Enchantment", "311:0 x1 {PROTECTION_FIRE=4}", "359:0 x1");
		assertEquals(expected, screen("words").subList(0, 4));
		assertEquals(expected, chest("words").subList(0, 4));
		// With no lines, type gives everything printed since start, so no plug-in message was
		// printed at all.
		assertFalse(type().contains("[ColourFireWorks]"));
	}

	@Test
	public void colour1GoldGivesYellowWoolOnTheEdgeColumns() throws Exception {
		start("Presents: {gold: {Colour1: gold, Colour2: red}}");
		Present.Build(plugin, new Location(world, 0, 70, 0), "gold");
		// Edge 4 and side 14 are DyeColor's YELLOW and RED wool data.
		assertColours(new int[] { 0, 70, 0 }, 4, 14);
	}

	@Test
	public void colourNamesGiveTheirWoolDataAndAnUnknownNameOrRandomSomeColour() throws Exception {
		start("Presents: {named: {Colour1: Purple, Colour2: darkblue}, unknown: {Colour1: sparkly, Colour2: random}}");
		Present.Build(plugin, new Location(world, 0, 70, 0), "named");
		assertColours(new int[] { 0, 70, 0 }, 10, 11);
		Present.Build(plugin, new Location(world, 10, 70, 0), "unknown");
		// An unknown or random colour is read from one edge block and one side block. The whole
		// shell must then match those two, so each colour is picked once per build.
		int edge = world.getBlockAt(11, 70, 1).getData();
		int side = world.getBlockAt(10, 71, 0).getData();
		assertTrue(edge >= 0 && edge <= 15 && side >= 0 && side <= 15);
		assertColours(new int[] { 10, 70, 0 }, edge, side);
	}

	private List<String> screen(String present) {
		Present.CreateInventory(plugin, player, present);
		return slots(player.getOpenInventory());
	}

	private List<String> chest(String present) {
		Location centre = new Location(world, 0, 70, 0);
		Present.Build(plugin, centre, present);
		return slots(((Chest) centre.getBlock().getState()).getBlockInventory());
	}

	// The edge columns, with x and z both 1 or -1, take Colour1; the rest of the shell Colour2.
	private void assertColours(int[] centre, int edge, int side) {
		for (int x = -1; x <= 1; x++) {
			for (int y = -1; y <= 1; y++) {
				for (int z = -1; z <= 1; z++) {
					if (x != 0 || y != 0 || z != 0) {
						assertEquals(x != 0 && z != 0 ? edge : side, world.getBlockAt(centre[0] + x, centre[1] + y, centre[2] + z).getData());
					}
				}
			}
		}
	}
}
