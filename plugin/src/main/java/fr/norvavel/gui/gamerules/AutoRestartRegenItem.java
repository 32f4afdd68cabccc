/*
 * Toggle at slot 15 for GameRules.AUTO_RESTART_REGEN, with the stack amount as state (1 on, -1
 * off). Turning it off always succeeds; turning it on depends on a backup folder.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;
import fr.norvavel.utils.Chat;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AutoRestartRegenItem extends GuiItem {

	public AutoRestartRegenItem(Inventory inventory) {
		super(inventory);
		this.setMaterial(Material.GRASS);
		if(GameRules.AUTO_RESTART_REGEN.allow()) {
			this.setName("§a " + GameRules.AUTO_RESTART_REGEN.toString());
			this.setSize(1);
		} else {
			this.setName("§c " + GameRules.AUTO_RESTART_REGEN.toString());
			this.setSize(-1);
		}
		this.setSlot(15);
		build();
	}
	
	@Override
	public void onInteract(InventoryClickEvent e) {
		if(getSize() == 1) {
			setSize(-1);
			setName("§c " + GameRules.AUTO_RESTART_REGEN.toString());
			GameRules.AUTO_RESTART_REGEN.setValue(0);
			build();
		} else {
			// Regeneration can only be enabled when a backup exists
			File bfile = new File("plugins/TiAndTiWars/backup");
			if(bfile.isDirectory()) {
				if(bfile.listFiles().length > 0) {
					setSize(1);
					GameRules.AUTO_RESTART_REGEN.setValue(1);
					this.setName("§a " + GameRules.AUTO_RESTART_REGEN.toString());
					build();
				} else {
					// When the request is refused, the rule and the item stay off; the menu closes
					// and the player gets the regen message instead.
					e.getWhoClicked().closeInventory();
					e.getWhoClicked().sendMessage(Chat.GAMESRULES_CHANGE_REGEN.getMessage());
				}
			} else {
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage(Chat.GAMESRULES_CHANGE_REGEN.getMessage());
			}
		}
		e.setCancelled(true);
	}
}
