/*
 * Keeps a pending max-players count that is copied from GameRules when the menu is built. The step
 * buttons change only this copy and refresh the confirm item's lore. GameRules itself is written
 * only when updatePlayer runs from the confirm click.
 */
package fr.norvavel.gui.gamerules.maxplayers;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.Inventory;

import org.bukkit.event.inventory.InventoryType;

public class MaxPlayersGui extends Inventory {
	
	public MaxPlayersGui(TntWars instance) {
		super("MaxPlayers Gui", InventoryType.CHEST.getDefaultSize(), instance, true);
		new AddFive(this);
		new AddOne(this);
		new AddTen(this);
		new RemoveFive(this);
		new RemoveOne(this);
		new RemoveTen(this);
		// Assigned before any click can reach addPlayer or removePlayer, both of which refresh it.
		mct = new MaxPlayerConfirmItem(this);
		build();
	}
	
	int maxplayers = GameRules.MAX_PLAYERS.getValue();
	
	MaxPlayerConfirmItem mct;
	
	public void updatePlayer() {
		GameRules.MAX_PLAYERS.setValue(getMaxplayers());
	}
	
	public void addPlayer(int i) {
		maxplayers = getMaxplayers() + i;
		mct.updateMaxPlayers();
	}
	
	public int getMaxplayers() {
		return maxplayers;
	}
	
	public void removePlayer(int i) {
		maxplayers = getMaxplayers() - i;
		mct.updateMaxPlayers();
	}

}
