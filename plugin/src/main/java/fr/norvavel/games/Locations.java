/*
 * Holds the lobby spawn and the two team spawn points, read once from the location config when the
 * object is built. Callers should check isDefine() before use, since any of the three may still be
 * null.
 */
package fr.norvavel.games;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;

import org.bukkit.Location;

public class Locations extends Core{
	
	Location spawn;
	Location red;
	Location blue;

	/**
	 * Loading runs inside the constructor, so the location config must already be readable when
	 * this object is created.
	 */
	public Locations(TntWars tntWars) {
		super(tntWars);
		loadLocations();
	}
	
	public void loadLocations() {
		// Locations load only when the location config's isDefined() is true; otherwise all three
		// stay null and isDefine() returns false.
		if (getLocationConfig().isDefined()) {
			setSpawnLocation(getLocationConfig().getSpawnLocation());
			setRedSpawn(getLocationConfig().getRedSpawnLocation());
			setBlueLocation(getLocationConfig().getBlueSpawnLocation());
			// Only the red spawn's world has auto-save switched off; this needs
			// getRedSpawnLocation() to have returned a location with a world.
			getRedLocation().getWorld().setAutoSave(false);
		}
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
	
	/**
	 * The setters can change the answer after loading: setting any of the three to null makes this
	 * false.
	 */
	public boolean isDefine() {
		if (blue == null || red == null || spawn == null) {
			return false;
		}
		return true;
	}
}
