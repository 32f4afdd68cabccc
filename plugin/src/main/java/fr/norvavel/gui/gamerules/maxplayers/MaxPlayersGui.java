/*
 * Holds a pending max player count, seeded from GameRules.MAX_PLAYERS. The Add and Remove items
 * change this count, and each change refreshes the confirm item.
 */
package fr.norvavel.gui.gamerules.maxplayers;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.Inventory;

import org.bukkit.event.inventory.InventoryType;

public class MaxPlayersGui extends Inventory {

	/**
	 * Read once per menu instance; later changes stay local until updatePlayer runs.
	 */
	int maxplayers = GameRules.MAX_PLAYERS.getValue();
	MaxPlayerConfirmItem mct;
	public MaxPlayersGui(TntWars tntWars) {
		super("MaxPlayers Gui", InventoryType.CHEST.getDefaultSize(), tntWars,true);
		new AddFive(this);
		new AddOne(this);
		new AddTen(this);
		new RemoveFive(this);
		new RemoveOne(this);
		new RemoveTen(this);
		mct = new MaxPlayerConfirmItem(this);
		build();
	}
	
	/**
	 * Unlike the start time menu, this only stores the rule and reloads the game manager.
	 */
	public void updatePlayer() {
		GameRules.MAX_PLAYERS.setValue(getMaxplayers());
		tntWars.getGameManager().load();
	}
	
	public void addPlayer(int i) {
		// Example: a pending 8 with addPlayer(10) gives 18; no upper or lower bound is applied.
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
