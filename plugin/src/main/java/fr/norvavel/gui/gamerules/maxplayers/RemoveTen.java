/*
 * Step button that lowers the pending max-players count by ten. The click is cancelled so that the
 * item stays in the menu.
 */
package fr.norvavel.gui.gamerules.maxplayers;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class RemoveTen extends GuiItem {
	
	public RemoveTen(Inventory inventory) {
		super(inventory, "§cRemove Ten", 9, -10, Material.COOKED_CHICKEN);
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		// Skips the change unless the result stays at least 1: from 11 the count drops to 1, and
		// from 10 nothing happens.
		if (getMaxPlayersGui().getMaxplayers() - 10 > 0) {
			getMaxPlayersGui().removePlayer(10);
		}
	}

	MaxPlayersGui mpg = (MaxPlayersGui) this.getInventory();

	public MaxPlayersGui getMaxPlayersGui() {
		return mpg;
	}

}
