/*
 * Menu toggle for the AUTO_RESPAWN rule in slot 17: a green (§a) name with stack size 1 shows on,
 * a red (§c) name with size -1 shows off, and each click flips both the display and the rule
 * between 1 and 0.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AutoRespawn extends GuiItem {

	public AutoRespawn(Inventory inventory) {
		super(inventory);
		setMaterial(Material.BED);
		if (GameRules.AUTO_RESPAWN.allow()) {
			setName("§a " + GameRules.AUTO_RESPAWN.toString());
			setSize(1);
		}
		else {
			setName("§c " + GameRules.AUTO_RESPAWN.toString());
			setSize(-1);
		}
		addLore("§cNeed spigot");
		setSlot(17);
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		// State is read from the stack size rather than the rule, so both must stay in step.
		if (getSize() == 1) {
			setSize(-1);
			setName("§c " + GameRules.AUTO_RESPAWN.toString());
			GameRules.AUTO_RESPAWN.setValue(0);
			build();
		}
		else {
			setSize(1);
			GameRules.AUTO_RESPAWN.setValue(1);
			setName("§a " + GameRules.AUTO_RESPAWN.toString());
			build();
		}
		// Cancelling stops the player from taking the item out.
		e.setCancelled(true);
	}

}
