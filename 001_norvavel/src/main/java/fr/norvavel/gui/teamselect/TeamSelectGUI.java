package fr.norvavel.gui.teamselect;

import fr.norvavel.TntWars;
import fr.norvavel.gui.Inventory;

import org.bukkit.event.inventory.InventoryType;

public class TeamSelectGUI extends Inventory{

	public TeamSelectGUI(TntWars gui) {
		super("Team Selector", InventoryType.CHEST.getDefaultSize(), gui,false);
		// The banners are created before build() and are not kept in fields.
		new BlueBannerItem(this, gui);
		new RedBannerItem(this, gui);
		build();
	}

}
