/*
 * Toggle at slot 8 for GameRules.DISCALIFIED_ON_VOID_DEATH, using the stack amount as its state.
 * For example, a rule value of 0 gives an amount of -1 and a red name.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class DOVDItem extends GuiItem {

	public DOVDItem(Inventory inventory) {
		super(inventory);
		this.setMaterial(Material.CHAINMAIL_BOOTS);
		if(GameRules.DISCALIFIED_ON_VOID_DEATH.allow()) {
			this.setName("§a " + GameRules.DISCALIFIED_ON_VOID_DEATH.toString());
			this.setSize(1);
		} else {
			this.setName("§c " + GameRules.DISCALIFIED_ON_VOID_DEATH.toString());
			this.setSize(-1);
		}
		this.setSlot(8);
		build();
	}
	
	@Override
	public void onInteract(InventoryClickEvent e) {
		// The amount is the only record of the on/off state, so it must be updated before build().
		// The click is cancelled in both branches.
		if(getSize() == 1) {
			setSize(-1);
			setName("§c " +  GameRules.DISCALIFIED_ON_VOID_DEATH.toString());
			GameRules.DISCALIFIED_ON_VOID_DEATH.setValue(0);
			build();
		} else {
			setSize(1);
			GameRules.DISCALIFIED_ON_VOID_DEATH.setValue(1);
			this.setName("§a " + GameRules.DISCALIFIED_ON_VOID_DEATH.toString());
			build();
		}
		e.setCancelled(true);
	}
}
