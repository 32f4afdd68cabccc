/*
 * Toggle at slot 14 for GameRules.DISCALIFIED_ONLY_ON_TNT_DEATH. Its stack amount shows the state,
 * 1 for on and -1 for off, with a green or red name.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class DONTD extends GuiItem {

	public DONTD(Inventory inventory) {
		super(inventory);
		this.setMaterial(Material.TNT);
		if(GameRules.DISCALIFIED_ONLY_ON_TNT_DEATH.allow()) {
			this.setName("§a " + GameRules.DISCALIFIED_ONLY_ON_TNT_DEATH.toString());
			this.setSize(1);
		} else {
			this.setName("§c " + GameRules.DISCALIFIED_ONLY_ON_TNT_DEATH.toString());
			this.setSize(-1);
		}
		this.setSlot(14);
		build();
	}
	
	@Override
	public void onInteract(InventoryClickEvent e) {
		// Starting from the default value 1, a click sets the rule to 0, makes the amount -1 and
		// the name red, and rebuilds the slot.
		if(getSize() == 1) {
			setSize(-1);
			setName("§c " +  GameRules.DISCALIFIED_ONLY_ON_TNT_DEATH.toString());
			GameRules.DISCALIFIED_ONLY_ON_TNT_DEATH.setValue(0);
			build();
		} else {
			setSize(1);
			GameRules.DISCALIFIED_ONLY_ON_TNT_DEATH.setValue(1);
			this.setName("§a " + GameRules.DISCALIFIED_ONLY_ON_TNT_DEATH.toString());
			build();
		}
		e.setCancelled(true);
	}
}
