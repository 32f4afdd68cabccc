/*
 * Fills the server list entry. The shown player cap comes from MAX_PLAYERS, and the message of the
 * day follows the game state: the countdown seconds while running, the online count while waiting.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.utils.Chat;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerStatus extends Core implements Listener {
	public ServerStatus(TntWars tntWars) {
		super(tntWars);
	}



	@EventHandler
	public void onPingEvent(ServerListPingEvent e)
	{

		e.setMaxPlayers(GameRules.MAX_PLAYERS.getValue());

		// The checks run in turn, so if none of the states match, the server's own message of the
		// day stays.
		if(getGameStats().isStarting())
		{
			e.setMotd(Chat.STATUS_STARTING.getMessage());
		}

		if(getGameStats().isRunning())
		{
			e.setMotd(Chat.STATUS_RUNNING.getTimeMessage(getGameManager().getTime()));
		}

		if(getGameStats().isWatting())
		{
			e.setMotd(Chat.STATUS_WATTING.getStatusMessage(GameRules.MAX_PLAYERS.getValue(),Bukkit.getOnlinePlayers().size()));
		}

	}
}
