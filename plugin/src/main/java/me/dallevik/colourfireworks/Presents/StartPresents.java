package me.dallevik.colourfireworks.Presents;

import java.util.List;
import java.util.Random;

import me.dallevik.colourfireworks.colourfireworks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

/**
 * Places presents at random spots around a player: StartingAmount at once, then the rest one per
 * scheduled run.
 */
public class StartPresents {

	static int spawntaskid;
	
	public static void StartBuilding(colourfireworks plugin, Player player, Integer radius, Integer firsty, Integer secondy){
				
		
		plugin.presentson = true;
		//<Get amount of presents
		List<String> totallist = plugin.getPresentsConfig().getStringList("EnabledPresents");
		int sizeofpresents = totallist.size();
		//<Go through all presents
		int presenton = 0;
	
		//<Create a list that managed all the presents that are turned on
		List<String> listofall = plugin.getPresentsConfig().getStringList("EnabledPresents");
		// Cleared so the list holds only the entries added below; each enabled present goes in
		// once per Amount, so Amount 3 adds its name three times.
		listofall.clear();
	
		while (presenton < sizeofpresents){
			String onetoget = totallist.get(presenton);
			//<Get the amount
			if (plugin.getPresentsConfig().contains("Presents." + onetoget + ".Amount")){
				int thatamount = plugin.getPresentsConfig().getInt("Presents." + onetoget + ".Amount");
				while (thatamount > 0){
					//<Add amount times
					listofall.add(onetoget);	
					thatamount--;
				}
			}
			presenton++;
		}
		
		int shouldwegothrough = 0;
		//<Spawn Presents
		int startingamount = plugin.getPresentsConfig().getInt("StartingAmount");
		int howmanyleft = 0;
		int cancleyet = 10;
		// After 10 picks in a row that hit non-air, each further pass counts toward StartingAmount
		// and flags the failure. It ends early once every enabled present is placed.
		while (startingamount > howmanyleft && listofall.size() > 0){
			
			//x
			int STARTx = 0-radius;
			int ENDx = radius;
			Random randomx = new Random();
			// Inclusive range computed in long so END - START + 1 cannot overflow int; radius 5
			// gives 11 values, offsets -5 to 5.
			long rangex = (long)ENDx - (long)STARTx + 1;
			long fractionx = (long)(rangex * randomx.nextDouble());
			int randomNumberx =  (int)(fractionx + STARTx);
			//y
			int STARTy = firsty;
			int ENDy = secondy;
			Random randomy = new Random();
			long rangey = (long)ENDy - (long)STARTy + 1;
			long fractiony = (long)(rangey * randomy.nextDouble());
			int randomNumbery =  (int)(fractiony + STARTy);
			//z
			int STARTz = 0-radius;
			int ENDz = radius;
			Random randomz = new Random();
			long rangez = (long)ENDz - (long)STARTz + 1;
			long fractionz = (long)(rangez * randomz.nextDouble());
			int randomNumberz =  (int)(fractionz + STARTz);
			
			int START = 1;
	        int END = listofall.size();
	        Random random = new Random();
	        long range = (long)END - (long)START + 1;
	        long fraction = (long)(range * random.nextDouble());
	        // Gives 1 to size; with 4 entries this is 1 to 4, shifted below to index 0 to 3.
	        int randomNumber =  (int)(fraction + START);
	        
	        //<Shift the 1-based random number to a 0-based list index
	        randomNumber--;
	        
			// X and Z are offsets from the player's block; Y is absolute, between firsty and
			// secondy.
			Location locationtospawn = new Location(player.getWorld(), player.getLocation().getBlockX()+randomNumberx, randomNumbery, player.getLocation().getBlockZ()+randomNumberz);
			
			//<Make sure where we are trying to place a present is air
			if (locationtospawn.getBlock().getType() == Material.AIR){
				//<If it is, place one
				Present.Build(plugin, locationtospawn, listofall.get(randomNumber));
				
				//<Remove it, because thats one of the ones for this present we just built
				listofall.remove(randomNumber);
				
				howmanyleft++;
				cancleyet = 10;
			}else{
				//<if it isn't, try again
				cancleyet--;
				
			}
			if (cancleyet <= 0){
				howmanyleft++;
				shouldwegothrough++;
				
			}
		}
		
		int delaybetween = plugin.getPresentsConfig().getInt("DelayBetweenPresents");
		// Seconds to server ticks at 20 per second, so 3 becomes 60.
		delaybetween = (delaybetween*20);
		
		// The leftover entries are scheduled only when no failure was flagged.
		if (shouldwegothrough == 0){
			//<If we have more, build them after the rest
			startPresentsDelayed(plugin, player.getLocation(), listofall, delaybetween, radius, firsty, secondy);
		} else {
			player.sendMessage(ChatColor.RED + "Could not find any air spaces in that range :(");
			plugin.presentson = false;
		}
	}
	
	
	public static void startPresentsDelayed(final colourfireworks plugin, final Location location, final List<String> list, final Integer delay, final Integer radius, final Integer y1, final Integer y2) {
		   // The task id is kept in the static field so stopPresents can cancel it; only the
		   // latest task is tracked. It runs on the server thread, which alone may touch the world.
		   spawntaskid = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable(){
		      public void run() {
		    	  // Every run removes one entry, placed or not, so the task stops once the list is
		    	  // empty.
		    	  if (list.size() > 0){
		    		  
		    		  //<Choose random from list left 
		    		  int START = 1;
		    	        int END = list.size();
		    	        Random random = new Random();
		    	        long range = (long)END - (long)START + 1;
		    	        long fraction = (long)(range * random.nextDouble());
		    	        int randomNumber =  (int)(fraction + START);
		    	        
		    	      //x
		    			int STARTx = 0-radius;
		    			int ENDx = radius;
		    			Random randomx = new Random();
		    			long rangex = (long)ENDx - (long)STARTx + 1;
		    			long fractionx = (long)(rangex * randomx.nextDouble());
		    			int randomNumberx =  (int)(fractionx + STARTx);
		    			//y
		    			int STARTy = y1;
		    			int ENDy = y2;
		    			Random randomy = new Random();
		    			long rangey = (long)ENDy - (long)STARTy + 1;
		    			long fractiony = (long)(rangey * randomy.nextDouble());
		    			int randomNumbery =  (int)(fractiony + STARTy);
		    			//z
		    			int STARTz = 0-radius;
		    			int ENDz = radius;
		    			Random randomz = new Random();
		    			long rangez = (long)ENDz - (long)STARTz + 1;
		    			long fractionz = (long)(rangez * randomz.nextDouble());
		    			int randomNumberz =  (int)(fractionz + STARTz);
		    	        
		    	        //<Shift the 1-based random number to a 0-based list index
		    	        randomNumber--;
		    			
		    			// Offsets are relative to the location captured when the task was
		    			// scheduled.
		    			Location locationtospawn = new Location(location.getWorld(), location.getBlockX()+randomNumberx, randomNumbery, location.getBlockZ()+randomNumberz);
		    			
		    			//<Make sure where we are trying to place a present is air
		    			if (locationtospawn.getBlock().getType() == Material.AIR){
		    				//<If it is, place one
		    				Present.Build(plugin, locationtospawn, list.get(randomNumber));
		    				
		    				//<Remove it, because thats one of the ones for this present we just built
		    				list.remove(randomNumber);
		    			}else{
		    				//<if it isn't, drop this present
		    				list.remove(randomNumber);
		    				
		    			}
		    		  
		    		        }else{
		    	            //Nothing left, stop the task
		    			 stopPresents(plugin);
		    		  }
		    	  }
		       }, delay, delay);
	}
	
	/**
	 * Also clears presentson, which StartBuilding set when it began.
	 */
	public static void stopPresents(final colourfireworks plugin){
        plugin.getServer().getScheduler().cancelTask(spawntaskid);
		Bukkit.getScheduler().cancelTask(spawntaskid);
		plugin.presentson = false;
	}

}
