/*
 * Chest-sized menu offering the blue and red team banners. The banners are created with this menu
 * as their inventory and are not kept in fields.
 */
package fr.norvavel.gui.teamselect;

import fr.norvavel.TntWars;
import fr.norvavel.gui.Inventory;

import org.bukkit.event.inventory.InventoryType;

public class TeamSelectGUI extends Inventory{

	/**
	 * The menu's title, read where no menu is built.
	 */
	public static final String NAME = "Team Selector";

	public TeamSelectGUI(TntWars tntWars) {
		super(NAME, InventoryType.CHEST.getDefaultSize(), tntWars,false);
		new BlueBannerItem(this, tntWars);
		new RedBannerItem(this, tntWars);
		// build() runs after both banners are created.
		build();
	}

}
