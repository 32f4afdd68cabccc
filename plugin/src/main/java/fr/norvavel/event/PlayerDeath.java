/*
 * Handles death and respawn. On death it uses game rules to decide whether the player is
 * eliminated, removes them from their team and ends the game when that team is empty. On respawn
 * it picks a location from the game state and the player's team. TNT elimination relies on the
 * last-damagers collection filled by DamageEvent.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.utils.Chat;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.util.Vector;

public class PlayerDeath extends Core implements Listener {
	
	public PlayerDeath(TntWars tntWars) {
		super(tntWars);
	}
	
	@EventHandler
	public void onPlayerDeathEvent(PlayerDeathEvent e) {
		Player player = e.getEntity();
		// The fire is cleared and the death message removed on every death, even before the
		// isStarting() check.
		player.setFireTicks(-1);
		e.setDeathMessage(null);
		
		if(!getGameStats().isStarting())return;
		e.setKeepInventory(GameRules.KEEP_INVENTORY.allow());
		e.setKeepLevel(GameRules.KEEP_LEVEL.allow());

		// Only the first enabled rule in the chain is checked. With the TNT-only rule on, the fall
		// and void rules are ignored. With no rule on, every death eliminates the player.
		boolean discalified = false;

		if(GameRules.DISCALIFIED_ONLY_ON_TNT_DEATH.allow()) {
			if(getLastDamagers().contains(player))
				discalified = true;
		}else if(GameRules.DISCALIFIED_ON_FALL_DEATH.allow()) {
			if(player.getLastDamageCause() != null && player.getLastDamageCause().getCause().equals(EntityDamageEvent.DamageCause.FALL)) {
				discalified = true;
			}
		}else if(GameRules.DISCALIFIED_ON_VOID_DEATH.allow()) {
			if(player.getLastDamageCause() != null && player.getLastDamageCause().getCause().equals(EntityDamageEvent.DamageCause.VOID)) {
				discalified = true;
			}
		}else discalified = true;

		
		// A player without a team is never eliminated. Example: when the last blue player dies,
		// blue's size becomes 0 and end("red") is called.
		if(discalified && getTeam().hasTeam(player)) {
			if(getTeam().isBlue(player)) {
				getTeam().removeBluePlayer(player);
				if(getTeam().getBlue().size() <= 0 ) {
					getGameManager().end("red");
				}
			}
			if(getTeam().isRed(player)) {
				getTeam().removeRedPlayer(player);
				if(getTeam().getRed().size() <= 0 ) {
					getGameManager().end("blue");
				}
			}
			player.sendMessage(Chat.ELIMINATE_MESSAGE.getMessage());
		}
		
		// Forcing a respawn skips the death screen. The scoreboard is refreshed afterwards so it
		// shows any team removal.
		if(GameRules.AUTO_RESPAWN.allow())
			player.spigot().respawn();
		
		if(getScoreboardManager() != null)
			getScoreboardManager().update();
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player player = e.getPlayer();
		
		if(!getLocations().isDefine()) {
			Bukkit.getConsoleSender().sendMessage(
					"§cError please use /tntwars location set <blue/red/spawn>");
			return;
		}
		
		// Before and between games everyone respawns at the shared spawn. Otherwise team members
		// go to their team location, and players without a team, including those just eliminated,
		// become spectators.
		if(getGameStats().isWatting() || getGameStats().isRunning()) {
			e.setRespawnLocation(getLocations().getSpawnLocation());
			return;
		}
		
		if(getTeam().isRed(player)) {
			e.setRespawnLocation(getLocations().getRedLocation());
		}else if(getTeam().isBlue(player)) {
			e.setRespawnLocation(getLocations().getBlueLocation());
		}else {
			player.setGameMode(GameMode.SPECTATOR);
			e.setRespawnLocation(getLocations().getSpawnLocation());
		}
		
		// Only the team and spectator paths reach this reset of hunger, fall distance, health and
		// velocity, so nothing carries over from the death.
		player.setFoodLevel(20);
		player.setFallDistance(0f);
		player.setHealth(player.getMaxHealth());
		if(player.getVelocity() != null) {
			player.setVelocity(new Vector());
		}
	}

}
