/*
 * Narrows chat recipients by the sender's team.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat extends Core implements Listener {
	
	public PlayerChat(TntWars tntWars) {
		super(tntWars);
	}
	
	@EventHandler
	public void onAsyncPlayerChatEvent(AsyncPlayerChatEvent e) {
		Player player = e.getPlayer();
		// With TEAM_CHAT on, a player in a team speaks to their team alone.
		if(!GameRules.TEAM_CHAT.allow() || !getTeam().hasTeam(player))return;
		
		// Keeps only recipients also in the sender's team set: recipients A, B, C with red team A,
		// B leaves A and B. Any team member who is not red gets the blue set.
		e.getRecipients().retainAll(getTeam().isRed(player) ? getTeam().getRed() : getTeam().getBlue());
	}

}
