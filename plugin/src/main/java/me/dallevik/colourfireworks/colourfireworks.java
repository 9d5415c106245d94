package me.dallevik.colourfireworks;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class. It keeps presents.yml, which the presents read and the edit screen
 * writes.
 */
public class colourfireworks extends JavaPlugin {

	/** True from StartPresents.StartBuilding until stopPresents. */
	public boolean presentson = false;
	private File presentsfile;
	private FileConfiguration presentsconfig;

	@Override
	public void onEnable() {
		//<Copy the jar's presents.yml on the first start
		presentsfile = new File(getDataFolder(), "presents.yml");
		if (!presentsfile.exists()) {
			saveResource("presents.yml", false);
		}
		presentsconfig = YamlConfiguration.loadConfiguration(presentsfile);
	}

	public FileConfiguration getPresentsConfig() {
		return presentsconfig;
	}

	public void savePresentsConfig() {
		try {
			presentsconfig.save(presentsfile);
		} catch (IOException e) {
			System.out.println("[ColourFireWorks] Could not save " + presentsfile + ": " + e.getMessage());
		}
	}
}
