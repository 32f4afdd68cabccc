/*
 * Toggle at slot 3 for GameRules.ALLOW_BREAK_CHEST_TNT. The stack amount mirrors the rule: 1 when
 * on, -1 when off, with a green or red name.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AllowBreakChestTntItem extends GuiItem {

	public AllowBreakChestTntItem(Inventory inventory) {
		super(inventory);
		this.setMaterial(Material.TRAPPED_CHEST);
		if(GameRules.ALLOW_BREAK_CHEST_TNT.allow()) {
			this.setName("§a " + GameRules.ALLOW_BREAK_CHEST_TNT.toString());
			this.setSize(1);
		} else {
			this.setName("§c " + GameRules.ALLOW_BREAK_CHEST_TNT.toString());
			this.setSize(-1);
		}
		this.setSlot(3);
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		// For example, with the default value 0 the item starts at -1, so the first click sets the
		// rule to 1 and the amount to 1; the click is then cancelled.
		if(getSize() == 1) {
			setSize(-1);
			setName("§c " + GameRules.ALLOW_BREAK_CHEST_TNT.toString());
			GameRules.ALLOW_BREAK_CHEST_TNT.setValue(0);
			build();
		} else {
			setSize(1);
			GameRules.ALLOW_BREAK_CHEST_TNT.setValue(1);
			this.setName("§a " + GameRules.ALLOW_BREAK_CHEST_TNT.toString());
			build();
		}
		e.setCancelled(true);
	}
}
