/*
 * Confirm button for the max-players menu: its lore shows the pending count, and a click stores
 * that count in GameRules.MAX_PLAYERS, then reopens a fresh game-rules menu.
 */
package fr.norvavel.gui.gamerules.maxplayers;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;
import fr.norvavel.gui.gamerules.GamerulesGui;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class MaxPlayerConfirmItem extends GuiItem {

	public MaxPlayerConfirmItem(Inventory inventory) {
		super(inventory, "§cMaxPlayers", 13, 1, Material.SKULL_ITEM);
		addLore("§cMaxPlayers : §a" + GameRules.MAX_PLAYERS.getValue());
		addLore("§aClick to valid");
		build();
	}
	
	public void updateMaxPlayers() {
		// Clears the old lore first so that repeated updates replace the lines rather than
		// stacking them.
		resetLore();
		addLore("§cMaxPlayers : §a" + getMaxPlayerGui().getMaxplayers());
		addLore("§e >> §aClick to valid §e<<");
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		getMaxPlayerGui().updatePlayer();
		e.getWhoClicked().closeInventory();
		e.getWhoClicked().openInventory(new GamerulesGui(getInventory().tntWars).getInventory());
	}
	
	/**
	 * Set after the GuiItem constructor returns, and the cast requires this item to belong to a
	 * MaxPlayersGui.
	 */
	MaxPlayersGui mpg = (MaxPlayersGui) this.getInventory();
	
	public MaxPlayersGui getMaxPlayerGui() {
		return mpg;
	}

}
