package me.dallevik.colourfireworks;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import me.dallevik.colourfireworks.Presents.Present;

import org.bukkit.Location;
import org.bukkit.block.Chest;
import org.junit.Test;

/** The rules that the presents rest on: Present's line parsers and Build's shell. */
public class PresentTest extends StandInServer {

	@Test
	public void aLineAfterAReportedErrorStillLoadsInTheScreenAndTheChest() throws Exception {
		// protectionfire:4 also matches the fire aspect key, whose level 4 is reported as not valid.
		start("Presents: {armour: {Colour1: red, Colour2: red, Items: ['Slot-1 Amount-1 Item-311 Enchantment-protectionfire:4', 'Slot-2 Amount-1 Item-261']}}");
		List<String> expected = Arrays.asList("311:0 x1 {PROTECTION_FIRE=4}", "261:0 x1");
		assertEquals(expected, screen("armour").subList(0, 2));
		assertEquals(expected, chest("armour", 0).subList(0, 2));
	}

	@Test
	public void colour1GoldGivesYellowWoolOnTheEdgeColumns() throws Exception {
		start("Presents: {gold: {Colour1: gold, Colour2: red}}");
		Present.Build(plugin, new Location(world, 0, 70, 0), "gold");
		assertColours(new int[] { 0, 70, 0 }, 4, 14);
	}

	private List<String> screen(String present) {
		Present.CreateInventory(plugin, player, present);
		return slots(player.getOpenInventory());
	}

	private List<String> chest(String present, int x) {
		Location centre = new Location(world, x, 70, 0);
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
