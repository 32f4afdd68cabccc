/*
 * Lowers DSTGui's pending default start time by one per click; the saved rule changes only when
 * the confirm item is clicked.
 */
package fr.norvavel.gui.gamerules.defaultstartime;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class RemoveOne extends GuiItem {

	DSTGui dst;

	public RemoveOne(Inventory inventory) {
		super(inventory, "§cRemove One", 11, -1, Material.CARROT_ITEM);
		// The cast throws ClassCastException unless this item is built inside a DSTGui.
		dst = (DSTGui) getInventory();
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		// Refuses to go below 1; at 1 the click is ignored, at 2 it becomes 1.
		if (getDSTGui().getStartTime() - 1 > 0) {
			getDSTGui().removeTime(1);
		}
	}

	public DSTGui getDSTGui() {
		return dst;
	}

}
