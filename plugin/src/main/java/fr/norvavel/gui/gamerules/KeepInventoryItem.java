/*
 * Toggle at slot 10 for GameRules.KEEP_INVENTORY. The stack amount reflects the rule, 1 when on
 * and -1 when off, with a matching name color.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class KeepInventoryItem extends GuiItem {

	public KeepInventoryItem(Inventory inventory) {
		super(inventory);
		this.setMaterial(Material.CHEST);
		if(GameRules.KEEP_INVENTORY.allow()) {
			this.setName("§a " + GameRules.KEEP_INVENTORY.toString());
			this.setSize(1);
		} else {
			this.setName("§c " + GameRules.KEEP_INVENTORY.toString());
			this.setSize(-1);
		}
		this.setSlot(10);
		build();
	}
	
	@Override
	public void onInteract(InventoryClickEvent e) {
		// Both branches update the rule, amount and name before build() rewrites the slot, and
		// then the click is cancelled.
		if(getSize() == 1) {
			setSize(-1);
			setName("§c " +  GameRules.KEEP_INVENTORY.toString());
			GameRules.KEEP_INVENTORY.setValue(0);
			build();
		} else {
			setSize(1);
			GameRules.KEEP_INVENTORY.setValue(1);
			this.setName("§a " + GameRules.KEEP_INVENTORY.toString());
			build();
		}
		e.setCancelled(true);
	}
}
