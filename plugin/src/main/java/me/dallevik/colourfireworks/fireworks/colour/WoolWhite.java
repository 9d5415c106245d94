/*
 * Produces a shower of white dye items around an entity, each launched in a random direction
 * within a range set by itemspread. Flags control burning and delayed removal; each removal runs
 * as its own scheduled task and can play a flame effect just before the item is deleted.
 */
package me.dallevik.colourfireworks.fireworks.colour;

import java.util.Random;

import me.dallevik.colourfireworks.colourfireworks;

import org.bukkit.DyeColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class WoolWhite {

    @SuppressWarnings("deprecation")
	public static void RunWoolWhite(final colourfireworks plugin,
			final Entity entity, final Random rand,
			int dyeamount, final int itemspread, boolean pickup, boolean setonfire,
			boolean remove, final boolean effect, int ticksuntillremove) {
        // Dye and wool data values are mirror images across 0 to 15, so this subtraction selects
        // the matching dye durability.
        ItemStack WhiteDyeItem = new ItemStack(Material.INK_SACK, 1, (short)(15 - DyeColor.WHITE.getData()));
        for (int i = 0; dyeamount > i; i++) {
            double x = rand.nextDouble();
            double z = rand.nextDouble();
            double y = rand.nextDouble();
            // The scaled roll is centred on zero, so items move both ways along each axis; for
            // itemspread 4 and a roll of 0.25, 2 - 4 = -2, which becomes -0.2.
            x = x * itemspread * 2 - itemspread;
            z = z * itemspread * 2 - itemspread;
            x /= 10;
            z /= 10;
            y = y * itemspread * 2 - itemspread;
            y /= 10;
            final Item whitefire = entity.getWorld().dropItemNaturally(entity.getLocation(), WhiteDyeItem);
            // The lived-ticks change applies only when the pickup flag is false.
            if(pickup == false) {
            	whitefire.setTicksLived(999999999);
            }
            whitefire.setVelocity(new Vector(x, y, z));
            if(remove) {
            	// The task runs on the main thread, so it may touch the world; it fires after
            	// ticksuntillremove ticks.
            	plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
            		@Override
            		public void run() {
            			// The flames appear where the item has come to rest, not at the entity.
            			if(effect) {
            				whitefire.getLocation().getWorld().playEffect(whitefire.getLocation(), Effect.MOBSPAWNER_FLAMES, 60);
            			}
            			whitefire.remove();
            		}
            	},ticksuntillremove);
            }
            if(setonfire) {
            	whitefire.setFireTicks(300);
            }
            
        }
	}

}
