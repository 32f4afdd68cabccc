/*
 * Base for a clickable menu entry: it keeps display settings (name, lore, stack size, material,
 * slot), turns them into an ItemStack in build(), and calls the subclass's onInteract when a click
 * hits that exact stack inside its own menu. The first build() creates the stack and queues this
 * entry in the owning Inventory, whose build() places it and registers it as a listener. Later
 * builds edit the same stack and write it straight into the Bukkit inventory that already exists.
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

public abstract class GuiItem implements Listener{

	Inventory inventory;
	int slot;
	String name;
	/**
	 * Becomes the stack amount; the toggle subclasses also use it as their on/off state, 1 for on
	 * and -1 for off.
	 */
	int size;
	Material material;
	List<String> lore;
	/**
	 * Null until the first build(), which uses that to choose between creating the stack and
	 * updating it.
	 */
	ItemStack item;
	
	public GuiItem(Inventory inventory) {
		this.inventory = inventory;
		this.lore = new ArrayList<>();
	}
	
	public GuiItem(Inventory inventory,String name,int slot,int size, Material material) {
		this.inventory = inventory;
		this.slot = slot;
		this.name = name;
		this.size = size;
		this.material = material;
		this.lore = new ArrayList<>();
	}
	
	
	public int getSlot() {return slot;}
	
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
		return material;
	}
	
	public void resetLore() {
		this.lore = new ArrayList<>();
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
	
	public ItemStack build() {
		// Update path: reapplies name, lore and size to the existing stack and puts it back in its
		// slot; the owning Inventory must already have run build(), which holds once the menu is
		// open and clickable.
		if (getItem() != null) {
			ItemMeta itemMeta = getItem().getItemMeta();
			itemMeta.setDisplayName(getName());
			itemMeta.setLore(getLore());
			item.setAmount(getSize());
			getItem().setItemMeta(itemMeta);
			getInventory().getInventory().setItem(getSlot(), getItem());
			return item;
		}
		// First build: the stack is not placed here but queued through addItem, so it appears only
		// when the owning Inventory runs build() afterwards.
		setItem(new ItemStack(getMaterial(), getSize()));
		ItemMeta itemMeta = getItem().getItemMeta();
		itemMeta.setLore(getLore());
		itemMeta.setDisplayName(getName());
		getItem().setItemMeta(itemMeta);
		getInventory().addItem(this);
		return getItem();
	}
	
	public abstract void onInteract(InventoryClickEvent e);
	
	@EventHandler
	public void onInventoryInteractEvent(InventoryClickEvent e) {
		if (e.getCurrentItem() == null) {
			return;
		}
		if (e.getClickedInventory() == null) {
			return;
		}
		// The clicked stack is matched by equality with this entry's stack, so two entries holding
		// equal stacks in the same menu would both react to one click.
		if (e.getCurrentItem().equals(item) && e.getClickedInventory().equals(inventory.getInventory())){
			onInteract(e);
		}
	}
	
}
