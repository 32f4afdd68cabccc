/*
 * Lowers the pending default start time held by DSTGui by five per click, through removeTime,
 * which also refreshes the confirm item's display.
 */
package fr.norvavel.gui.gamerules.defaultstartime;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class RemoveFive extends GuiItem {

	DSTGui dst;

	public RemoveFive(Inventory inventory) {
		super(inventory, "§cRemove Five", 10, -5, Material.BREAD);
		dst = (DSTGui) getInventory();
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		// Cancelling keeps the bread from being taken out of the menu.
		e.setCancelled(true);
		// Keeps the value at least 1: at 5 nothing changes, at 6 it drops to 1.
		if (getDSTGui().getStartTime() - 5 > 0) {
			getDSTGui().removeTime(5);
		}
	}

	public DSTGui getDSTGui() {
		return dst;
	}

}
