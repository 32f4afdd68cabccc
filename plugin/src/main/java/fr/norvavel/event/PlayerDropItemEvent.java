/*
 * Cancels every item drop unless the game state's isStarting() is true.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PlayerDropItemEvent extends Core implements Listener {
	
	public PlayerDropItemEvent(TntWars tntWars) {
		super(tntWars);
	}
	
	@EventHandler
	public void onPlayerDropItemEvent(org.bukkit.event.player.PlayerDropItemEvent e) {
		if(!getGameStats().isStarting())
			e.setCancelled(true);
	}

}
