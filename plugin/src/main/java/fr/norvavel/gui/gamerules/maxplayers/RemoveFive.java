/*
 * Step button that lowers the pending max-players count by five. The click is cancelled so that
 * the item stays in the menu.
 */
package fr.norvavel.gui.gamerules.maxplayers;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class RemoveFive extends GuiItem {
	
	public RemoveFive(Inventory inventory) {
		super(inventory, "§cRemove Five", 10, -5, Material.BREAD);
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		// Skips the change unless the result stays at least 1: from 6 the count drops to 1, and
		// from 5 nothing happens.
		if (getMaxPlayersGui().getMaxplayers() - 5 > 0) {
			getMaxPlayersGui().removePlayer(5);
		}
	}

	MaxPlayersGui mpg = (MaxPlayersGui) this.getInventory();

	public MaxPlayersGui getMaxPlayersGui() {
		return mpg;
	}

}
