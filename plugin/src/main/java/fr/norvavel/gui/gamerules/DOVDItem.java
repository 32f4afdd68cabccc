/*
 * Toggle for the DISCALIFIED_ON_VOID_DEATH rule in slot 8, with the same green/size 1 versus
 * red/size -1 scheme. Each click rewrites the shared GameRules value and rebuilds the item in
 * place, so the change takes effect right away for every reader of that rule.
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
		setMaterial(Material.EYE_OF_ENDER);
		if (GameRules.DISCALIFIED_ON_VOID_DEATH.allow()) {
			setName("§a " + GameRules.DISCALIFIED_ON_VOID_DEATH.toString());
			setSize(1);
		}
		else {
			setName("§c " + GameRules.DISCALIFIED_ON_VOID_DEATH.toString());
			setSize(-1);
		}
		setSlot(8);
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		// The branch is chosen by stack size, not by GameRules, so a rule value changed elsewhere
		// is not shown until a new menu is built.
		if (getSize() == 1) {
			setSize(-1);
			setName("§c " + GameRules.DISCALIFIED_ON_VOID_DEATH.toString());
			GameRules.DISCALIFIED_ON_VOID_DEATH.setValue(0);
			build();
		}
		else {
			setSize(1);
			GameRules.DISCALIFIED_ON_VOID_DEATH.setValue(1);
			setName("§a " + GameRules.DISCALIFIED_ON_VOID_DEATH.toString());
			build();
		}
		e.setCancelled(true);

	}

}
