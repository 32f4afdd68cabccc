/*
 * Lowers MinPlayersGui's pending minimum player count by one per click; MIN_PLAYERS itself changes
 * only when the confirm item saves it.
 */
package fr.norvavel.gui.gamerules.minplayers;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class RemoveOne extends GuiItem {
	
	public RemoveOne(Inventory inventory) {
		super(inventory, "§cRemove One", 11, -1, Material.CARROT_ITEM);
		build();
	}
	
	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		// The value never drops below 1. At 1 the click is ignored.
		if (getMinPlayersGui().getMinplayers() - 1 > 0) {
			getMinPlayersGui().removePlayer(1);
		}
	}
	
	/**
	 * Runs after super(...) and before build(); the cast throws ClassCastException unless the
	 * inventory is a MinPlayersGui.
	 */
	MinPlayersGui mpg = (MinPlayersGui) this.getInventory();
	
	public MinPlayersGui getMinPlayersGui() {
		return mpg;
	}

}
