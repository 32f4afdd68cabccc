package fr.norvavel.gui.gamerules.defaultstartime;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.Inventory;

import org.bukkit.event.inventory.InventoryType;

public class DSTGui extends Inventory {
	
	/**
	 * Pending copy of the rule, edited by the step buttons and saved only by updateTime.
	 */
	int startTime = GameRules.DEFAULT_START_TIME.getValue();
	DSTConfirmItem mct;
	public DSTGui(TntWars tntWars) {
		super("Default Start Time Gui", InventoryType.CHEST.getDefaultSize(), tntWars, true);
		new AddFive(this);
		new AddOne(this);
		new AddTen(this);
		new RemoveFive(this);
		new RemoveOne(this);
		new RemoveTen(this);
		// Assigned last; addTime and removeTime need it and run only on later clicks.
		mct = new DSTConfirmItem(this);
		build();
	}
	
	public void updateTime(){
		GameRules.DEFAULT_START_TIME.setValue(getStartTime());
		tntWars.getGameManager().setTime(GameRules.DEFAULT_START_TIME.getValue());
	}
	
	public void addTime(int i){
		startTime = getStartTime()+i;
		mct.updateStartTime();
	}
	
	
	public int getStartTime(){
		return startTime;
	}

	public void removeTime(int i) {
		startTime = getStartTime()-i;
		mct.updateStartTime();
	}

}
