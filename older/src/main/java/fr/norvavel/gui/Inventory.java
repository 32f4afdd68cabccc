/*
 * Wraps a Bukkit inventory made from a title, slot count and list of GuiItems. Items queue
 * themselves through addItem. build() then creates the inventory, registers each item as a
 * listener and places its stack at its slot.
 */
package fr.norvavel.gui;

import fr.norvavel.TntWars;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public abstract class Inventory implements Listener {

	String name;

	boolean canInteract;

	public TntWars tntWars;

	int slots;

	ArrayList<GuiItem> items = new ArrayList<GuiItem>();

	org.bukkit.inventory.Inventory inventory;

	public Inventory(String name, int slots, TntWars tntWars, boolean canInteract) {
		this.tntWars = tntWars;
		this.canInteract = canInteract;
		this.slots = slots;
		this.name = name;
	}

	public org.bukkit.inventory.Inventory getInventory() {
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
	 * This call does not place or register items added after it; calling it again makes a new
	 * inventory and registers the listeners again.
	 */
	public void build() {
		inventory = Bukkit.createInventory(null, this.getSlots(), this.getName());
		if (!canInteract) {
			Bukkit.getPluginManager().registerEvents(this, tntWars);
		}
		for (GuiItem item : items) {
			Bukkit.getPluginManager().registerEvents(item, tntWars);
			inventory.setItem(item.getSlot(), item.getItem());
		}
	}
}
