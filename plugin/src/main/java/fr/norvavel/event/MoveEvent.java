/*
 * Teleports players at block Y 0 or lower back to the spawn location, once locations are defined.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveEvent extends Core implements Listener {
	
	public MoveEvent(TntWars tntWars) {
		super(tntWars);
	}
	
	@EventHandler
	public void onPlayerMoveEvent(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		
		// While isStarting() holds and invincibility is off, players who fall are not brought
		// back.
		if(getGameStats().isStarting() && !getGameManager().isInvincible())
			return;
		
		int y = player.getLocation().getBlockY();

		if (y <= 0) {
			if (getLocations().isDefine())player.teleport(getLocations().getSpawnLocation());
		}
	}
}
