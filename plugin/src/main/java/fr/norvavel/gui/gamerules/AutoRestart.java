/*
 * Toggle at slot 16 for GameRules.AUTO_RESTART_ON_END. The stack amount carries the state (1 on,
 * -1 off) and the name is shown green or red.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AutoRestart extends GuiItem {

	public AutoRestart(Inventory inventory) {
		super(inventory);
		this.setMaterial(Material.DRAGON_EGG);
		if(GameRules.AUTO_RESTART_ON_END.allow()) {
			this.setName("§a " + GameRules.AUTO_RESTART_ON_END.toString());
			this.setSize(1);
		} else {
			this.setName("§c " + GameRules.AUTO_RESTART_ON_END.toString());
			this.setSize(-1);
		}
		this.setSlot(16);
		build();
	}
	
	@Override
	public void onInteract(InventoryClickEvent e) {
		// With the default value 1 the item starts at amount 1, so the first click turns the rule
		// off and rebuilds the item red.
		if(getSize() == 1) {
			setSize(-1);
			setName("§c " +  GameRules.AUTO_RESTART_ON_END.toString());
			GameRules.AUTO_RESTART_ON_END.setValue(0);
			build();
		} else {
			setSize(1);
			GameRules.AUTO_RESTART_ON_END.setValue(1);
			this.setName("§a " + GameRules.AUTO_RESTART_ON_END.toString());
			build();
		}
		e.setCancelled(true);
	}
}
