/*
 * Confirm button of the max players menu. Its lore mirrors the pending count held by
 * MaxPlayersGui. A click commits that count through updatePlayer, closes the menu and opens a new
 * game rules menu.
 */
package fr.norvavel.gui.gamerules.maxplayers;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;
import fr.norvavel.gui.gamerules.GamerulesGui;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class MaxPlayerConfirmItem extends GuiItem {

	MaxPlayersGui mpg;

	public MaxPlayerConfirmItem(Inventory inventory) {
		super(inventory, "§cMaxPlayers", 13, 1, Material.SKULL_ITEM);
		// The cast throws ClassCastException if the inventory passed in is not a MaxPlayersGui.
		mpg = (MaxPlayersGui) getInventory();
		addLore("§cMaxPlayers : §a" + GameRules.MAX_PLAYERS.getValue());
		addLore("§aClick to valid");
		build();
	}
	
	public void updateMaxPlayers() {
		resetLore();
		addLore("§cMaxPlayers : §a" + getMaxPlayerGui().getMaxplayers());
		// The pending count is also passed to setSize, besides being shown in the lore.
		setSize(getMaxPlayerGui().getMaxplayers());
		addLore("§e >> §aClick to valid §e<<");
		build();
		
	}
	
	@Override
	public void onInteract(InventoryClickEvent e) {
		// Cancelling the click stops the skull from being moved out of the menu.
		e.setCancelled(true);
		getMaxPlayerGui().updatePlayer();
		e.getWhoClicked().closeInventory();
		// A new GamerulesGui is built for every confirm rather than being reused.
		e.getWhoClicked().openInventory(new GamerulesGui(getInventory().tntWars).getInventory());
	}

	public MaxPlayersGui getMaxPlayerGui() {
		return mpg;
	}
}
