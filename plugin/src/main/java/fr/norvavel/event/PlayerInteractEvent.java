/*
 * Opens the team-select inventory when a player right-clicks while holding the team-select item,
 * outside of isStarting().
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gui.teamselect.TeamSelectGUI;
import fr.norvavel.gui.teamselect.TeamSelectOpenGui;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Core implements Listener {
	
	public PlayerInteractEvent(TntWars tntWars) {
		super(tntWars);
	}
	
	@EventHandler
	public void onPlayerInteractEvent(org.bukkit.event.player.PlayerInteractEvent e) {
		// Clicks with an empty hand are ignored.
		if(e.getItem() == null || e.getItem().getType() == null)return;
		
		if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			if(getGameStats().isStarting())return;
			// The held item is compared with a newly built team-select item through isSimilar,
			// which ignores stack size. A new GUI inventory is built each time it opens.
			if(!e.getItem().isSimilar(new TeamSelectOpenGui(getTntWars()).getItem()))return;
			e.getPlayer().openInventory(new TeamSelectGUI(getTntWars()).getInventory());
		}
	}

}
