/*
 * Cancels chest and obsidian breaking and limits which chest inventories may open, using game
 * rules and the game state inherited from Core. Each handler acts only on its own event and keeps
 * no state between calls.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.teamselect.TeamSelectGUI;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;

public class ChestExplodEvent extends Core implements Listener {
	
	public ChestExplodEvent(TntWars tntWars) {
		super(tntWars);
	}
	
	@EventHandler
	public void onBlockBreakEvent(BlockBreakEvent e) {
		Block b = e.getBlock();
		if(b.getType().equals(Material.CHEST)) {
			if(!GameRules.ALLOW_BREAK_CHEST_HAND.allow())
				e.setCancelled(true);
		}
		if(b.getType().equals(Material.OBSIDIAN)) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onTntExplod(EntityExplodeEvent e) {
		// A single chest in the blast list cancels the whole explosion, so no other block in it
		// breaks either. The loop keeps running after that and only sets the same flag again.
		for(Block b : e.blockList()) {
			if(b.getType().equals(Material.CHEST)) {
				if(!GameRules.ALLOW_BREAK_CHEST_TNT.allow())
					e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onEntitySpawnEvent(EntitySpawnEvent e) {
		if(e.getEntityType() == EntityType.PLAYER && e.getEntityType() == EntityType.PRIMED_TNT)
			e.getEntity().remove();
	}
	
	@EventHandler
	public void onInvetoryOpenEvent(InventoryOpenEvent e) {
		if(e.getInventory() == null)return;
		// A chest-type inventory opens only for operators, for the team-select GUI (matched by its
		// title), or while isStarting() holds.
		if(e.getInventory().getType().equals(InventoryType.CHEST)
				&& !e.getPlayer().isOp()
				&& !e.getInventory().getName().equals(TeamSelectGUI.NAME)
				&& ! getGameStats().isStarting())
			e.setCancelled(true);
	}
	
}
