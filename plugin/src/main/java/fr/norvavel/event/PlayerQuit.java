package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit extends Core implements Listener {
	
	public PlayerQuit(TntWars tntWars) {
		super(tntWars);
	}
	
	@EventHandler
	public void onPlayerQuitEvent(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		// A player who leaves leaves their team; in a game, emptying a team ends it in favour of
		// the other.
		if(getTeam().isBlue(player)) {
			getTeam().removeBluePlayer(player);
			if(getGameStats().isStarting() && getTeam().getBlue().size() <= 0)
				getGameManager().end("red");
		}
		if(getTeam().isRed(player)) {
			getTeam().removeRedPlayer(player);
			if(getGameStats().isStarting() && getTeam().getRed().size() <= 0)
				getGameManager().end("blue");
		}
		
		if(getScoreboardManager() != null)
			getScoreboardManager().update();
	}

}
