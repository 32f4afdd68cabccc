/*
 * On join, enforces the player cap, resets the player, gives them the team-select item and sends
 * them to spawn. Only while the game is waiting or running does it announce the join and reload
 * the game and scoreboard; otherwise the player stays a spectator.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.teamselect.TeamSelectOpenGui;
import fr.norvavel.utils.Chat;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEvents extends Core implements Listener {
	
	public PlayerJoinEvents(TntWars tntWars) {
		super(tntWars);
	}
	
	@EventHandler
	public void onPlayerJoinEvent(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		
		// getOnlinePlayers already counts the joiner, so subtracting one counts only the others.
		// Example: with MAX_PLAYERS 10 and 11 online, 10 >= 10, so the joiner is kicked unless
		// they hold the bypass permission. The join message is hidden even for players who bypass
		// the cap.
		if(Bukkit.getOnlinePlayers().size()-1 >= GameRules.MAX_PLAYERS.getValue()){
			e.setJoinMessage(null);
			
			if(!player.hasPermission("TntWars.maxplayers.bypass")) {
				e.getPlayer().kickPlayer("§cSorry , MaxPlayers");
				return;
			}
		}
		
		player.setHealth(20);
		player.setFoodLevel(20);
		player.sendMessage(Chat.JOIN_ALPHA_MESSAGE.getMessage());
		player.getInventory().clear();
		player.getInventory().addItem(new TeamSelectOpenGui(getTntWars()).getItem());
		player.updateInventory();
		// Adventure mode stops block breaking and placing until something else changes the mode.
		player.setGameMode(GameMode.ADVENTURE);
		

		if(getLocationConfig().getSpawnLocation() != null) {
			player.teleport(getLocationConfig().getSpawnLocation());
		}else {			
			Bukkit.getConsoleSender().sendMessage(
					"§cError please use /tntwars location set <blue/red/spawn>");
		}
		

		// Joining outside waiting or running switches the player to spectator and skips the join
		// message and the game reload.
		if(!getGameStats().isWatting() && !getGameStats().isRunning()) {
			player.setGameMode(GameMode.SPECTATOR);
			return;
		}


		e.setJoinMessage(Chat.JOIN_MESSAGE.getJoinMessage(player,
				GameRules.MAX_PLAYERS.getValue(),
				Bukkit.getOnlinePlayers().size()));
		
		getGameManager().load();
		getTntWars().getScoreboardManager().update();
	}
}
