/*
 * Toggle for the DISCALIFIED_ON_FALL_DEATH rule in slot 9. The starting colour and size come from
 * the rule's value, and the constructor's build() only queues the entry, so it has to be created
 * before the menu's own build().
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class DOFDItem extends GuiItem {

	public DOFDItem(Inventory inventory) {
		super(inventory);
		setMaterial(Material.CHAINMAIL_BOOTS);
		if (GameRules.DISCALIFIED_ON_FALL_DEATH.allow()) {
			setName("§a " + GameRules.DISCALIFIED_ON_FALL_DEATH.toString());
			setSize(1);
		}
		else {
			setName("§c " + GameRules.DISCALIFIED_ON_FALL_DEATH.toString());
			setSize(-1);
		}
		setSlot(9);
		build();	
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		// Size 1 means on: a click turns it off (size -1, red name, rule 0); any other size turns
		// it on (size 1, green name, rule 1).
		if (getSize() == 1) {
			setSize(-1);
			setName("§c " + GameRules.DISCALIFIED_ON_FALL_DEATH.toString());
			GameRules.DISCALIFIED_ON_FALL_DEATH.setValue(0);
			build();
		}
		else {
			setSize(1);
			GameRules.DISCALIFIED_ON_FALL_DEATH.setValue(1);
			setName("§a " + GameRules.DISCALIFIED_ON_FALL_DEATH.toString());
			build();
		}
		// Cancelled in both branches, so the item never leaves the menu.
		e.setCancelled(true);
	}

}
