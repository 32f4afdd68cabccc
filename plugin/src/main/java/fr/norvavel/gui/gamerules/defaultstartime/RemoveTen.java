/*
 * Lowers DSTGui's pending default start time by ten per click, via removeTime, which redraws the
 * confirm item's lore and size.
 */
package fr.norvavel.gui.gamerules.defaultstartime;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class RemoveTen extends GuiItem {

	DSTGui dst;

	public RemoveTen(Inventory inventory) {
		super(inventory, "§cRemove Ten", 9, -10, Material.COOKED_CHICKEN);
		dst = (DSTGui) getInventory();
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		// Cancelling keeps the cooked chicken in its slot, so the button cannot be taken out.
		e.setCancelled(true);
		// The result must stay positive: 12 becomes 2, but 10 stays 10.
		if (getDSTGui().getStartTime() - 10 > 0) {
			getDSTGui().removeTime(10);
		}
	}

	public DSTGui getDSTGui() {
		return dst;
	}
}
