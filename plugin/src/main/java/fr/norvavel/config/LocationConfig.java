/*
 * Stores three named positions (spawn, red and blue) as colon-separated strings in a YAML file
 * under plugins/TiAndTiWars. The constructor calls load, which creates the folder and file when
 * absent, reads them, and records whether any of the three keys is present. Each save method
 * writes one serialized location and saves the file at once. The getters parse the stored string
 * back, returning null when it is missing or malformed.
 */
package fr.norvavel.config;

import fr.norvavel.TntWars;
import fr.norvavel.utils.Chat;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LocationConfig {

	File file;
	FileConfiguration config;

	TntWars tntWars;

	/**
	 * True when the file held at least one of spawn, red or blue, not necessarily all three; only
	 * load sets it, so the save methods leave it unchanged.
	 */
	boolean defined = false;

	public LocationConfig(TntWars tntWars) {
		this.tntWars = tntWars;
		load();
	}

	public void load() {
		file = new File("plugins/TiAndTiWars/location.yml");
		File Dir = new File("plugins/TiAndTiWars");
		if (!Dir.exists())
			Dir.mkdir();

		// If creating the file fails, the message is logged and loading still goes ahead.
		if (!file.exists()) {
			try {
				file.createNewFile();

			} catch (IOException e) {
				Bukkit.getConsoleSender().sendMessage(Chat.CANT_CREATE_LOCATION_FILE.getMessage());
			}
		}
		config = YamlConfiguration.loadConfiguration(file);

		if (getConfig().contains("spawn") || getConfig().contains("blue") || getConfig().contains("red"))
			defined = true;
	}

	public boolean isDefined() {
		return defined;
	}

	public String getPluginPath() {

		return getTntWars().getDataFolder().getPath();
	}

	public File getFile() {
		return file;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(getFile());
		} catch (IOException e) {
			Bukkit.getConsoleSender().sendMessage(Chat.CANT_SAVE_CONFIG.getMessage());
		}
	}

	public TntWars getTntWars() {
		return tntWars;
	}

	/**
	 * Joins world name, x, y, z, yaw and pitch with colons; a location in world at (10.5, 64, -3)
	 * with yaw 90 and pitch 0 gives world:10.5:64.0:-3.0:90.0:0.0. A location without a world
	 * throws here.
	 */
	public String serializeLocation(Location loc) {
		return loc.getWorld().getName() + ":" + loc.getX() + ":" + loc.getY() + ":" + loc.getZ() + ":"
				+ loc.getYaw() + ":" + loc.getPitch();
	}

	/**
	 * Reads the parts by position as world, x, y, z, yaw and pitch, and ignores any extra parts. A
	 * null string, fewer than six parts or a non-numeric part is caught and logged, and null is
	 * returned, so callers must handle null.
	 */
	public Location unSerializeLocation(String str) {
		try {
			String[] args = str.split(":");
			World w = Bukkit.getWorld(args[0]);
			double x = Double.valueOf(args[1]);
			double y = Double.valueOf(args[2]);
			double z = Double.valueOf(args[3]);
			float yaw = Float.valueOf(args[4]);
			float pitch = Float.valueOf(args[5]);

			return new Location(w, x, y, z, yaw, pitch);
		} catch (Exception e) {
			Bukkit.getConsoleSender().sendMessage("§b[§4TntWars§b] §cPlease define all location !");
		}
		return null;
	}

	/**
	 * When the key exists, set replaces its value; otherwise the value goes in through addDefault.
	 * saveConfig then writes the file immediately.
	 */
	public void saveSpawnLocation(Location loc) {
		if (getConfig().contains("spawn"))
			getConfig().set("spawn", serializeLocation(loc));
		else
			getConfig().addDefault("spawn", serializeLocation(loc));

		if (getConfig().contains("spawn"))
			getConfig().set("spawn", serializeLocation(loc));
		else
			getConfig().addDefault("spawn", serializeLocation(loc));
		saveConfig();
	}

	/**
	 * Same steps as saveSpawnLocation, under the red key.
	 */
	public void saveRedLocation(Location loc) {
		if (getConfig().contains("red"))
			getConfig().set("red", serializeLocation(loc));
		else
			getConfig().addDefault("red", serializeLocation(loc));

		if (getConfig().contains("red"))
			getConfig().set("red", serializeLocation(loc));
		else
			getConfig().addDefault("red", serializeLocation(loc));
		saveConfig();
	}

	public void saveBlueLocation(Location loc) {
		if (getConfig().contains("blue"))
			getConfig().set("blue", serializeLocation(loc));
		else
			getConfig().addDefault("blue", serializeLocation(loc));

		if (getConfig().contains("blue"))
			getConfig().set("blue", serializeLocation(loc));
		else
			getConfig().addDefault("blue", serializeLocation(loc));
		saveConfig();
	}

	/**
	 * Returns null when no spawn was ever saved, through the catch in unSerializeLocation.
	 */
	public Location getSpawnLocation() {
		return unSerializeLocation(getConfig().getString("spawn"));
	}

	public Location getRedSpawnLocation() {
		return unSerializeLocation(getConfig().getString("red"));
	}

	public Location getBlueSpawnLocation() {
		return unSerializeLocation(getConfig().getString("blue"));
	}
}
