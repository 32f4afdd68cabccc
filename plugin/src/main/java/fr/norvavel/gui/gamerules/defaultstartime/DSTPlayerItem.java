/*
 * Entry button whose stack size shows the saved start time; a click closes the current menu and
 * opens a new start-time editor seeded from the rule.
 */
package fr.norvavel.gui.gamerules.defaultstartime;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class DSTPlayerItem extends GuiItem {

	public DSTPlayerItem(Inventory inventory) {
		super(inventory, "§cDefault Start Time", 7, GameRules.DEFAULT_START_TIME.getValue(), Material.COMPASS);
		// The size is capped at 64, so a value of 90 is shown as 64.
		if (getSize() > 64) {
			setSize(64);
		}
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		e.getWhoClicked().closeInventory();
		e.getWhoClicked().openInventory(new DSTGui(getInventory().tntWars).getInventory());
	}

}
