/*
 * Debug chest of 45 slots (27 + 18), built before BannerDebug adds banners straight into it.
 */
package fr.norvavel.gui.debug;

import fr.norvavel.TntWars;
import fr.norvavel.gui.Inventory;

import org.bukkit.event.inventory.InventoryType;

public class Debuginventory extends Inventory {

	public Debuginventory(TntWars tntWars) {
		super("Debug", InventoryType.CHEST.getDefaultSize() + 18, tntWars, true);
		build();
		new BannerDebug(this);
	}

}
