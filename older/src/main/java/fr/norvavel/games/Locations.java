/*
 * Keeps the lobby, red and blue spawn locations, read once at construction from the location
 * config that Core provides; the setters replace them in memory only.
 */
package fr.norvavel.games;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;

import org.bukkit.Location;

public class Locations extends Core {

	Location spawn;
	Location red;
	Location blue;
	
	public Locations(TntWars tntWars) {
		super(tntWars);
		loadLocations();
	}
	
	public void loadLocations() {
		setSpawnLocation(getLocationConfig().getSpawnLocation());
		setRedSpawn(getLocationConfig().getRedSpawnLocation());
		setBlueLocation(getLocationConfig().getBlueSpawnLocation());
		// Turns off autosave for the red spawn's world, so the red spawn and its world must be
		// non-null by this point.
		this.getRedLocation().getWorld().setAutoSave(false);
	}
	
	public void setSpawnLocation(Location location) {
		this.spawn = location;
	}
	
	public void setRedSpawn(Location location) {
		this.red = location;
	}
	
	public void setBlueLocation(Location location) {
		this.blue = location;
	}
	
	public Location getSpawnLocation() {
		return spawn;
	}
	
	public Location getRedLocation() {
		return red;
	}
	
	public Location getBlueLocation() {
		return blue;
	}
}
