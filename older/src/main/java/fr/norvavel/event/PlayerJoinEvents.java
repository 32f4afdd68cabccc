/*
 * Prepares each joining player for the lobby and enforces the player cap. A player over the
 * MAX_PLAYERS rule is kicked unless they hold the bypass permission. During the lobby or countdown
 * the join is announced with the player count, and GameManager.load may start the countdown.
 * Anyone joining a match in progress becomes a spectator.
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
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEvents extends Core implements Listener {


    public PlayerJoinEvents(TntWars tntWars) {
        super(tntWars);
    }

    @EventHandler
    public void onPlayerJoinEvent(PlayerJoinEvent e)
    {
          Player player = e.getPlayer();

          player.setHealth(20.0);
          player.setFoodLevel(20);

          player.sendMessage(Chat.JOIN_ALPHA_MESSAGE.getMessage());
          player.getInventory().clear();
          player.setGameMode(GameMode.ADVENTURE);

          // the joining player is already counted as online here
          if(Bukkit.getOnlinePlayers().size() > GameRules.MAX_PLAYERS.getValue())
          {
              e.setJoinMessage(null);

              if(!player.hasPermission("TntWars.maxplayers.bypass"))
              {
                  e.getPlayer().kickPlayer("§cSorry , MaxPlayers");
                  return;
              }
          }

          if(getGameStats().isWatting() || getGameStats().isRunning())
          {
              e.setJoinMessage(Chat.JOIN_MESSAGE.getJoinMessage(player,GameRules.MAX_PLAYERS.getValue(),Bukkit.getOnlinePlayers().size()));
              getGameManager().load();
          }else
              {
                  player.setGameMode(GameMode.SPECTATOR);
              }

          // The teleport uses the LocationConfig spawn and is skipped when none is set.
          if(getLocationConfig().getSpawnLocation() != null)
          {
              player.teleport(getLocationConfig().getSpawnLocation());
          }
    }
}
