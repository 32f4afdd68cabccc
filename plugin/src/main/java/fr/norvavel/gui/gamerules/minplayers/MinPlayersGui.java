/*
 * Holds a pending min player count, seeded from GameRules.MIN_PLAYERS. The Add and Remove items
 * change this count, and each change refreshes the confirm item.
 */
package fr.norvavel.gui.gamerules.minplayers;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.Inventory;

import org.bukkit.event.inventory.InventoryType;

public class MinPlayersGui extends Inventory {

	/**
	 * Read once per menu instance; later changes stay local until updatePlayer runs.
	 */
	int minplayers = GameRules.MIN_PLAYERS.getValue();
	MinPlayerConfirmItem mct;
	public MinPlayersGui(TntWars tntWars) {
		super("MinPlayers Gui", InventoryType.CHEST.getDefaultSize(), tntWars,true);
		new AddFive(this);
		new AddOne(this);
		new AddTen(this);
		new RemoveFive(this);
		new RemoveOne(this);
		new RemoveTen(this);
		mct = new MinPlayerConfirmItem(this);
		build();
	}
	
	/**
	 * Only stores the rule and reloads the game manager; nothing checks it against the max players
	 * rule.
	 */
	public void updatePlayer() {
		GameRules.MIN_PLAYERS.setValue(getMinplayers());
		tntWars.getGameManager().load();
	}
	
	public void addPlayer(int i) {
		minplayers = getMinplayers() + i;
		mct.updateMinPlayers();
	}
	

	public int getMinplayers() {
		return minplayers;
	}

	public void removePlayer(int i) {
		// Example: a pending 2 with removePlayer(5) gives -3; the value is not clamped.
		minplayers = getMinplayers() - i;
		mct.updateMinPlayers();
		
	}
	
}
