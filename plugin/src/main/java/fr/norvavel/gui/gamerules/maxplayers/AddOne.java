/*
 * Step button that raises the pending max-players count by one with no upper check. The click is
 * cancelled so that the item stays in the menu.
 */
package fr.norvavel.gui.gamerules.maxplayers;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AddOne extends GuiItem {
	
	public AddOne(Inventory inventory) {
		super(inventory, "§cAdd One", 15, 1, Material.CARROT_ITEM);
		build();
	}
	
	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		getMaxPlayersGui().addPlayer(1);
	}
	
	MaxPlayersGui mpg = (MaxPlayersGui) this.getInventory();
	
	public MaxPlayersGui getMaxPlayersGui() {
		return mpg;
	}

}
