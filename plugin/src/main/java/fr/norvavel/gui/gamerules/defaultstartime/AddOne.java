/*
 * Adds 1 to the pending start time in the owning DSTGui on each click, which also redraws the
 * confirm button's lore; nothing is saved until confirm.
 */
package fr.norvavel.gui.gamerules.defaultstartime;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AddOne extends GuiItem {

	DSTGui dst;

	public AddOne(Inventory inventory) {
		super(inventory, "§cAdd One", 15, 1, Material.CARROT_ITEM);
		dst = (DSTGui) getInventory();
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		getDSTGui().addTime(1);
	}

	public DSTGui getDSTGui() {
		return dst;
	}

}
