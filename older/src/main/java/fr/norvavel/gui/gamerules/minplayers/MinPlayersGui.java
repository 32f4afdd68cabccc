/*
 * Keeps a pending min-players count that is copied from GameRules when the menu is built. The step
 * buttons change only this copy and refresh the confirm item's lore. GameRules itself is written
 * only when updatePlayer runs from the confirm click.
 */
package fr.norvavel.gui.gamerules.minplayers;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.Inventory;

import org.bukkit.event.inventory.InventoryType;

public class MinPlayersGui extends Inventory {
	
	public MinPlayersGui(TntWars instance) {
		super("MinPlayers Gui", InventoryType.CHEST.getDefaultSize(), instance, true);
		new AddFive(this);
		new AddOne(this);
		new AddTen(this);
		new RemoveFive(this);
		new RemoveOne(this);
		new RemoveTen(this);
		// Assigned before any click can reach addPlayer or removePlayer, both of which refresh it.
		mct = new MinPlayerConfirmItem(this);
		build();
	}
	
	int minplayers = GameRules.MIN_PLAYERS.getValue();
	
	MinPlayerConfirmItem mct;
	
	public void updatePlayer() {
		GameRules.MIN_PLAYERS.setValue(getMinplayers());
	}
	
	public void addPlayer(int i) {
		minplayers = getMinplayers() + i;
		mct.updateMinPlayers();
	}
	
	public int getMinplayers() {
		return minplayers;
	}
	
	public void removePlayer(int i) {
		minplayers = getMinplayers() - i;
		mct.updateMinPlayers();
	}

}
