/*
 * Confirm button for the min-players menu: its lore shows the pending count, and a click stores
 * that count in GameRules.MIN_PLAYERS, then reopens a fresh game-rules menu.
 */
package fr.norvavel.gui.gamerules.minplayers;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;
import fr.norvavel.gui.gamerules.GamerulesGui;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class MinPlayerConfirmItem extends GuiItem {

	public MinPlayerConfirmItem(Inventory inventory) {
		super(inventory, "§cMinPlayers", 13, 1, Material.SKULL_ITEM);
		addLore("§cMinPlayers : §a" + GameRules.MIN_PLAYERS.getValue());
		addLore("§aClick to valid");
		build();
	}
	
	public void updateMinPlayers() {
		// Clears the old lore first so that repeated updates replace the lines rather than
		// stacking them.
		resetLore();
		addLore("§cMinPlayers : §a" + getMinPlayerGui().getMinplayers());
		addLore("§e >> §aClick to valid §e<<");
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		getMinPlayerGui().updatePlayer();
		e.getWhoClicked().closeInventory();
		e.getWhoClicked().openInventory(new GamerulesGui(getInventory().tntWars).getInventory());
	}
	
	/**
	 * Set after the GuiItem constructor returns, and the cast requires this item to belong to a
	 * MinPlayersGui.
	 */
	MinPlayersGui mpg = (MinPlayersGui) this.getInventory();
	
	public MinPlayersGui getMinPlayerGui() {
		return mpg;
	}

}
