package fr.norvavel.gui.teamselect;

import fr.norvavel.TntWars;
import fr.norvavel.gui.Inventory;

import org.bukkit.event.inventory.InventoryType;

public class TeamSelectGUI extends Inventory{

	/**
	 * The menu's title, read where no menu is built.
	 */
	public static final String NAME = "Team Selector";

	public TeamSelectGUI(TntWars gui) {
		super(NAME, InventoryType.CHEST.getDefaultSize(), gui,false);
		// The banners are created before build() and are not kept in fields.
		new BlueBannerItem(this, gui);
		new RedBannerItem(this, gui);
		build();
	}

}
