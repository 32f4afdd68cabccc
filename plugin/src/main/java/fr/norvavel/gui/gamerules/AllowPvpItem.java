/*
 * Toggle at slot 1 for GameRules.ALLOW_PVP. The stack amount stores the state, 1 for on and -1 for
 * off, and the name's color matches it.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AllowPvpItem extends GuiItem {

	public AllowPvpItem(Inventory inventory) {
		super(inventory);
		this.setMaterial(Material.DIAMOND_SWORD);
		if(GameRules.ALLOW_PVP.allow()) {
			this.setName("§a " + GameRules.ALLOW_PVP.toString());
			this.setSize(1);
		} else {
			this.setName("§c " + GameRules.ALLOW_PVP.toString());
			this.setSize(-1);
		}
		this.setSlot(1);
		build();
	}
	
	@Override
	public void onInteract(InventoryClickEvent e) {
		// Flips the rule, updates the label and amount, and rebuilds the slot, then cancels the
		// click so the item cannot be taken.
		if(getSize() == 1) {
			setSize(-1);
			setName("§c " + GameRules.ALLOW_PVP.toString());
			GameRules.ALLOW_PVP.setValue(0);
			build();
		} else {
			setSize(1);
			GameRules.ALLOW_PVP.setValue(1);
			this.setName("§a " + GameRules.ALLOW_PVP.toString());
			build();
		}
		e.setCancelled(true);
	}
}
