/*
 * The constructor builds the Add and Remove items against this menu, then the confirm item.
 * addTime and removeTime change the pending value and refresh the confirm item's lore each time.
 */
package fr.norvavel.gui.gamerules.defaultstartime;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.Inventory;

import org.bukkit.event.inventory.InventoryType;

/**
 * Edits the default start time as a pending value. GameRules only changes when the confirm item
 * calls updateTime.
 */
public class DSTGui extends Inventory {

	/**
	 * Read once, when the menu is built, so each new DSTGui starts from the currently stored rule.
	 */
	int startTime = GameRules.DEFAULT_START_TIME.getValue();
	DSTConfirmItem mct;
	public DSTGui(TntWars tntWars) {
		super("Default Start Time Gui", InventoryType.CHEST.getDefaultSize(), tntWars,true);
		new AddFive(this);
		new AddOne(this);
		new AddTen(this);
		new RemoveFive(this);
		new RemoveOne(this);
		new RemoveTen(this);
		// addTime and removeTime dereference mct, so it is set here, before build() shows the
		// menu.
		mct = new DSTConfirmItem(this);
		build();
	}
	
	public void updateTime() {
		GameRules.DEFAULT_START_TIME.setValue(getStartTime());
		// The game manager gets the new time before load() is called.
		tntWars.getGameManager().setTime(GameRules.DEFAULT_START_TIME.getValue());
		tntWars.getGameManager().load();
	}
	
	public void addTime(int i) {
		// There is no clamping: a pending 10 with addTime(-15) gives -5.
		startTime = getStartTime() + i;
		mct.updateStartTime();
	}
	

	public int getStartTime() {
		return startTime;
	}

	public void removeTime(int i) {
		// Example: a pending 20 with removeTime(5) gives 15, and the confirm lore then reads 15.
		startTime = getStartTime() - i;
		mct.updateStartTime();
		
	}
	
}
