package fr.norvavel.gui.gamerules.defaultstartime;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.Inventory;

import org.bukkit.event.inventory.InventoryType;

/**
 * Edits the default start time as a pending value. GameRules only changes when the confirm item
 * calls updatePlayer.
 */
public class DSTGui extends Inventory {

	/**
	 * Copied from the rule when the menu opens. Add and remove buttons change only this copy.
	 */
	int maxplayers = GameRules.DEFAULT_START_TIME.getValue();
	DSTConfirmItem mct;
	public DSTGui(TntWars gui) {
		super("Default Start Time Gui", InventoryType.CHEST.getDefaultSize(), gui,true);
		new AddFive(this);
		new AddOne(this);
		new AddTen(this);
		new RemoveFive(this);
		new RemoveOne(this);
		new RemoveTen(this);
		// mct must be set before any add or remove call, since both refresh it.
		mct = new DSTConfirmItem(this);
		build();
	}
	
	/**
	 * The rule is written first, because setTime reads it back.
	 */
	public void updatePlayer() {
		GameRules.DEFAULT_START_TIME.setValue(getMaxplayers());
		gui.getGameManager().setTime(GameRules.DEFAULT_START_TIME.getValue());
		gui.getGameManager().load();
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
