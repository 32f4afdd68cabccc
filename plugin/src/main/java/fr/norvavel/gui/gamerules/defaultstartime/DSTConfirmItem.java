/*
 * Confirm button of the default start time menu. Its lore shows the pending value held by DSTGui.
 * A click stores that value through DSTGui.updateTime and sends the player back to a new game
 * rules menu.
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
		// The cast throws ClassCastException if the inventory passed in is not a DSTGui.
		dst = (DSTGui) getInventory();
		addLore("§cDefault start time : §a" + GameRules.DEFAULT_START_TIME.getValue());
		addLore("§aClick to valid");
		build();
	}
	
	public void updateStartTime() {
		resetLore();
		addLore("§cDefault start time : §a" + getDSTGui().getStartTime());
		// The pending start time is passed to setSize as well as being shown in the lore.
		setSize(getDSTGui().getStartTime());
		addLore("§e >> §aClick to valid §e<<");
		build();
		
	}
	
	@Override
	public void onInteract(InventoryClickEvent e) {
		// Cancelling the click keeps the compass from being taken out of the menu.
		e.setCancelled(true);
		getDSTGui().updateTime();
		e.getWhoClicked().closeInventory();
		e.getWhoClicked().openInventory(new GamerulesGui(getInventory().tntWars).getInventory());
	}

	public DSTGui getDSTGui() {
		return dst;
	}
}
