/*
 * Step button of the start-time editor, shown as a stack of 5, that adds 5 to the pending value in
 * DSTGui; the rule itself changes only on confirm.
 */
package fr.norvavel.gui.gamerules.defaultstartime;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AddFive extends GuiItem {

	DSTGui dst;

	public AddFive(Inventory inventory) {
		super(inventory, "§cAdd Five", 16, 5, Material.BREAD);
		dst = (DSTGui) getInventory();
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		getDSTGui().addTime(5);
	}

	public DSTGui getDSTGui() {
		return dst;
	}

}
