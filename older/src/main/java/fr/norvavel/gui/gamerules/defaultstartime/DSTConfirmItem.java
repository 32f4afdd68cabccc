/*
 * Confirm button of the start-time editor. Its lore shows the pending value kept by the owning
 * DSTGui, and updateStartTime redraws it after each step click. A click saves that value and
 * returns the player to the rules menu.
 */
package fr.norvavel.gui.gamerules.defaultstartime;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;
import fr.norvavel.gui.gamerules.GamerulesGui;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class DSTConfirmItem extends GuiItem {

	DSTGui dst;
	public DSTConfirmItem(Inventory inventory) {
		super(inventory, "§cDefault start time", 13, 1, Material.COMPASS);
		// Throws ClassCastException unless the item is built for a DSTGui.
		dst = (DSTGui) getInventory();
		addLore("§cDefault start time : §a"+GameRules.DEFAULT_START_TIME.getValue());
		addLore("§aClick to valid");
		build();
	}
	
	public void updateStartTime(){
		resetLore();
		addLore("§cDefault start time : §a"+getDSTGui().getStartTime());
		addLore("§e >> §aClick to valid §e<<");
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		getDSTGui().updateTime();
		e.getWhoClicked().closeInventory();
		e.getWhoClicked().openInventory(new GamerulesGui(getInventory().tntWars).getInventory());		
	
	}
	
	public DSTGui getDSTGui(){
		return dst;
	}

}
