/*
 * Raises the editor's pending start time by 10 per click through DSTGui.addTime. It is shown as a
 * stack of 10 and cast to DSTGui, so it only works inside that menu.
 */
package fr.norvavel.gui.gamerules.defaultstartime;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AddTen extends GuiItem {
	
	DSTGui dst;

	public AddTen(Inventory inventory) {
		super(inventory, "§cAdd Ten", 17, 10, Material.COOKED_CHICKEN);
		dst = (DSTGui) getInventory();
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		getDSTGui().addTime(10);
	}

	public DSTGui getDSTGui(){
		return dst;
	}
}
