/*
 * Base for a clickable item in a custom GUI: a subclass sets the name, material, amount and slot,
 * then calls build(). The first call creates the stack and queues it with its Inventory; later
 * calls rewrite the stack in place in the live Bukkit inventory. Each instance is also a listener
 * that passes clicks on its own stack in its own inventory to onInteract.
 */
package fr.norvavel.gui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class GuiItem implements Listener {
	Inventory inventory;
	int slot;
	String name;
	int size;
	Material material;
	List<String> lore;
	ItemStack item;

	/**
	 * Lore stays null here, so addLore needs resetLore first; build passes a null lore straight to
	 * setLore.
	 */
	public GuiItem(Inventory inventory) {
		this.inventory = inventory;

	}

	public GuiItem(Inventory inventory, String name, int slot, int size, Material material) {
		this.inventory = inventory;
		this.slot = slot;
		this.name = name;
		this.size = size;
		this.material = material;
		this.lore = new ArrayList<String>();
	}

	/*
	 * Get
	 */
	public int getSlot() {
		return slot;
	}

	/*
	 * Set
	 */
	
	public void setName(String name) {
		this.name = name;
	}

	public void setMaterial(Material material) {
		this.material = material;
	}

	public void addLore(String lore) {
		this.lore.add(lore);
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setSlot(int slot) {
		this.slot = slot;
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack item) {
		this.item = item;
	}

	public Material getMaterial() {
		return this.material;
	}

	public void resetLore() {
		this.lore = new ArrayList<String>();
	}

	public int getSize() {
		return size;
	}

	public String getName() {
		return name;
	}

	public List<String> getLore() {
		return lore;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/*
	 * Construction
	 */

	public ItemStack build() {
		// Rebuild path: it writes to the live Bukkit inventory, so Inventory.build() must already
		// have run.
		if(getItem() != null) {
			ItemMeta itemMeta = getItem().getItemMeta();
			itemMeta.setDisplayName(getName());
			itemMeta.setLore(getLore());
			item.setAmount(getSize());
			getItem().setItemMeta(itemMeta);
			getInventory().getInventory().setItem(getSlot(), getItem());
			return item;
		}
		// On the first build the item is only queued; it reaches its slot when its Inventory's
		// build() runs.
		this.setItem(new ItemStack(getMaterial(), getSize()));
		ItemMeta itemMeta = getItem().getItemMeta();
		itemMeta.setLore(getLore());
		itemMeta.setDisplayName(getName());
		getItem().setItemMeta(itemMeta);
		getInventory().addItem(this);
		return getItem();
	}
	
	/*
	 * Events
	 */
	
	public abstract void onInteract(InventoryClickEvent e);

	@EventHandler
	public void onInventoryInteractEvent(InventoryClickEvent e) {
		if (e.getCurrentItem() == null) {
			return;
		}
		if (e.getClickedInventory() == null) {
			return;
		}
		// ItemStack.equals compares type, amount and meta, so the stored stack must match what was
		// last placed in the slot.
		if (e.getCurrentItem().equals(item)) {
			if (e.getClickedInventory().equals(inventory.getInventory())) {
				onInteract(e);
			}
		}
	}
}
