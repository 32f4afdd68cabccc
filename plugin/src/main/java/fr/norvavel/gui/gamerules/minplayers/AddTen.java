/*
 * Step button that raises the pending min-players count by ten with no upper check. The click is
 * cancelled so that the item stays in the menu.
 */
package fr.norvavel.gui.gamerules.minplayers;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AddTen extends GuiItem {
	
	public AddTen(Inventory inventory) {
		super(inventory, "§cAdd Ten", 17, 10, Material.COOKED_CHICKEN);
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		getMinPlayersGui().addPlayer(10);
	}

	MinPlayersGui mpg = (MinPlayersGui) this.getInventory();

	public MinPlayersGui getMinPlayersGui() {
		return mpg;
	}

}
