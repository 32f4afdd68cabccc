/*
 * Creates one instance of each listener and registers it with Bukkit's plugin manager, owned by
 * the TntWars plugin. Every listener gets the same TntWars instance.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;

import org.bukkit.Bukkit;

public class EventManager {
	
	TntWars tntWars;
	
	public EventManager(TntWars tntWars) {
		this.tntWars = tntWars;
		// Registration runs from the constructor, so each new EventManager registers every
		// listener again.
		registerEvents();
	}
	
	private void registerEvents() {
		Bukkit.getPluginManager().registerEvents(new PlayerJoinEvents(tntWars), tntWars);
		Bukkit.getPluginManager().registerEvents(new FoodEvent(tntWars), tntWars);
		Bukkit.getPluginManager().registerEvents(new DamageEvent(tntWars), tntWars);
		Bukkit.getPluginManager().registerEvents(new MoveEvent(tntWars), tntWars);
		Bukkit.getPluginManager().registerEvents(new ChestExplodEvent(tntWars), tntWars);
		Bukkit.getPluginManager().registerEvents(new PlayerDeath(tntWars), tntWars);
		Bukkit.getPluginManager().registerEvents(new PlayerQuit(tntWars), tntWars);
		Bukkit.getPluginManager().registerEvents(new PlayerChat(tntWars), tntWars);
		Bukkit.getPluginManager().registerEvents(new ServerStatus(tntWars), tntWars);
		Bukkit.getPluginManager().registerEvents(new PlayerDropItemEvent(tntWars), tntWars);
		Bukkit.getPluginManager().registerEvents(new PlayerInteractEvent(tntWars), tntWars);
	}

}
