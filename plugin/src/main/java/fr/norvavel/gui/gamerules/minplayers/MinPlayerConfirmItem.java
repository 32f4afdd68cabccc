/*
 * Confirm button of the min players menu. Its lore mirrors the pending count held by
 * MinPlayersGui. A click commits that count through updatePlayer, closes the menu and opens a new
 * game rules menu.
 */
package fr.norvavel.gui.gamerules.minplayers;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;
import fr.norvavel.gui.gamerules.GamerulesGui;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class MinPlayerConfirmItem extends GuiItem{

	MinPlayersGui mpg;

	public MinPlayerConfirmItem(Inventory inventory) {
		super(inventory, "§cMinPlayers", 13, 1, Material.SKULL_ITEM);
		// The cast throws ClassCastException if the inventory passed in is not a MinPlayersGui.
		mpg = (MinPlayersGui) getInventory();
		addLore("§cMinPlayers : §a" + GameRules.MIN_PLAYERS.getValue());
		addLore("§aClick to valid");
		build();
	}
	
	public void updateMinPlayers() {
		resetLore();
		addLore("§cMinPlayers : §a" + getMinPlayerGui().getMinplayers());
		// The pending count is also passed to setSize, besides being shown in the lore.
		setSize(getMinPlayerGui().getMinplayers());
		addLore("§e >> §aClick to valid §e<<");
		build();
		
	}
	
	@Override
	public void onInteract(InventoryClickEvent e) {
		// Cancelling the click stops the skull from being moved out of the menu.
		e.setCancelled(true);
		getMinPlayerGui().updatePlayer();
		e.getWhoClicked().closeInventory();
		// A new GamerulesGui is built for every confirm rather than being reused.
		e.getWhoClicked().openInventory(new GamerulesGui(getInventory().tntWars).getInventory());
	}

	public MinPlayersGui getMinPlayerGui() {
		return mpg;
	}
}
