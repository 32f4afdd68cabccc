package fr.norvavel.gui;

import fr.norvavel.TntWars;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public abstract class Inventory implements Listener{

	String name;
	boolean canInteract;
	public TntWars tntWars;
	int slots;
	ArrayList<GuiItem> items;
	org.bukkit.inventory.Inventory inventory;
	
	public Inventory(String name, int slots,TntWars tntWars, boolean canInteract) {
		this.items = new ArrayList<>();
		this.tntWars = tntWars;
		this.canInteract = canInteract;
		this.slots = slots;
		this.name = name;
	}

	public org.bukkit.inventory.Inventory getInventory(){
		return inventory;
	}
	
	public void addItem(GuiItem item) {
		items.add(item);
	}
	
	public String getName() {
		return name;
	}
	
	public int getSlots() {
		return slots;
	}
	
	
	/**
	 * Items must be added before this call; later additions are not placed in the slots.
	 */
	public void build() {
		inventory =  Bukkit.createInventory(null, getSlots(), getName());
		// The menu listens for its own close; its click handler cancels only when interaction is
		// disabled.
		Bukkit.getPluginManager().registerEvents(this, tntWars);
		for(GuiItem item : items) {
			// Each item listens until the menu is closed.
			Bukkit.getPluginManager().registerEvents(item, tntWars);
			inventory.setItem(item.getSlot(), item.getItem());
		}
	}
	
	@EventHandler
	public void onInventoryClickEvent(InventoryClickEvent e) {
		// Matches by title, so any inventory with the same title is also protected.
		if (e.getInventory().getName().equals(getInventory().getName())) {
			if (!this.canInteract) {
				if (e.getCurrentItem() != null) {
					// Clicks on empty slots are left alone.
					if (!e.getCurrentItem().getType().equals(Material.AIR)) {
						e.setCancelled(true);
					}
				}
			}
		}
	}
	
	/**
	 * A menu is built for one opening: once it is closed, it and its items stop listening.
	 */
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		if (e.getInventory().equals(getInventory())) {
			HandlerList.unregisterAll(this);
			for(GuiItem item : items) {
				HandlerList.unregisterAll(item);
			}
		}
	}
	

}
