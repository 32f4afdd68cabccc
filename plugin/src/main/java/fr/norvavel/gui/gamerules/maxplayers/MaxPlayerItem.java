/*
 * Game-rules entry whose size shows the stored maximum. Clicking it opens a new MaxPlayersGui, so
 * each visit starts again from the GameRules value.
 */
package fr.norvavel.gui.gamerules.maxplayers;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class MaxPlayerItem extends GuiItem {

	public MaxPlayerItem(Inventory inventory) {
		super(inventory, "§cMaxPlayers", 5, GameRules.MAX_PLAYERS.getValue(), Material.SKULL_ITEM);
		// Caps the displayed size at 64, the largest vanilla item stack.
		if (getSize() > 64) {
			setSize(64);
		}
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		e.getWhoClicked().closeInventory();
		e.getWhoClicked().openInventory(new MaxPlayersGui(getInventory().tntWars).getInventory());
	}

}
