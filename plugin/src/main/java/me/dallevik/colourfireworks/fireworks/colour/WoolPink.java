/*
 * Spawns a burst of pink dye items at an entity's location and flings each one with a random
 * velocity. It can also set the items alight, or schedule each one's later removal with an
 * optional flame effect. The static method keeps no state between calls.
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

public class WoolPink {

    @SuppressWarnings("deprecation")
	public static void RunWoolPink(final colourfireworks plugin,
			final Entity entity, final Random rand,
			int dyeamount, final int itemspread, boolean pickup, boolean setonfire,
			boolean remove, final boolean effect, int ticksuntillremove) {
        // Bukkit numbers dye colours in the reverse order of wool colours, so subtracting the
        // colour's data value from 15 gives the ink sack durability for that dye.
        ItemStack PinkDyeItem = new ItemStack(Material.INK_SACK, 1, (short)(15 - DyeColor.PINK.getData()));
        // A dyeamount of zero or less drops nothing.
        for (int i = 0; dyeamount > i; i++) {
            double x = rand.nextDouble();
            double z = rand.nextDouble();
            double y = rand.nextDouble();
            // Each axis maps nextDouble's [0,1) onto [-itemspread, itemspread) and then divides by
            // 10; for itemspread 5 and a roll of 0.75, 7.5 - 5 = 2.5, giving 0.25.
            x = x * itemspread * 2 - itemspread;
            z = z * itemspread * 2 - itemspread;
            x /= 10;
            z /= 10;
            y = y * itemspread * 2 - itemspread;
            y /= 10;
            final Item pinkfire = entity.getWorld().dropItemNaturally(entity.getLocation(), PinkDyeItem);
            if(pickup == false) {
            	pinkfire.setTicksLived(999999999);
            }
            pinkfire.setVelocity(new Vector(x, y, z));
            if(remove) {
            	// The drop is held in a final local so that the delayed task, run on the main
            	// server thread after ticksuntillremove ticks, removes this exact item.
            	plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
            		@Override
            		public void run() {
            			if(effect) {
            				pinkfire.getLocation().getWorld().playEffect(pinkfire.getLocation(), Effect.MOBSPAWNER_FLAMES, 60);
            			}
            			pinkfire.remove();
            		}
            	},ticksuntillremove);
            }
            if(setonfire) {
            	pinkfire.setFireTicks(300);
            }
            
        }
	}

}
