/*
 * Step button that raises the pending max-players count by five with no upper check. The click is
 * cancelled so that the item stays in the menu.
 */
package fr.norvavel.gui.gamerules.maxplayers;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AddFive extends GuiItem {
	
	public AddFive(Inventory inventory) {
		super(inventory, "§cAdd Five", 16, 5, Material.BREAD);
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		getMaxPlayersGui().addPlayer(5);
	}

	MaxPlayersGui mpg = (MaxPlayersGui) this.getInventory();

	public MaxPlayersGui getMaxPlayersGui() {
		return mpg;
	}

}
