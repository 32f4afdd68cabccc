/*
 * Applies the match rules when a player dies and picks the respawn point. A death counts only
 * while the game state is starting, which GameManager.start sets. Depending on the cause and the
 * DISCALIFIED rules, the death may take the player out of their team. When that removal empties a
 * team, it calls GameManager.end with the other team as winner. Respawns during a match go to the
 * player's team base, or to spawn as a spectator for a player with no team.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.utils.Chat;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerDeath extends Core implements Listener {

    public PlayerDeath(TntWars tntWars) {
        super(tntWars);
    }

    @EventHandler
    public void onPlayerDeathEvent(PlayerDeathEvent e)
    {
        Player player = e.getEntity();

        // The vanilla death message is hidden in every state, also outside a match.
        e.setDeathMessage("");

        if(!getGameStats().isStarting())
        {
            return;
        }

        if(GameRules.KEEP_INVENTORY.allow())
        {
            e.setKeepInventory(true);
        }else
            {
                e.setKeepInventory(false);
            }

        if(GameRules.KEEP_LEVEL.allow())
        {
            e.setKeepLevel(true);
        }else
            {
                e.setKeepLevel(false);
            }

        boolean discalified = false;

        // The side is saved before any removal so the check at the end still knows which team the
        // player left, whatever isRed and isBlue report afterwards.
        boolean blue = false;
        boolean red = false;

        if(getTeam().isBlue(player))
        {
                blue = true;
        }
        if(getTeam().isRed(player))
        {
                red = true;

        }

        // With this rule, only a death whose last damage was an entity explosion, such as primed
        // TNT, eliminates; every other cause leaves the player in their team.
        if(GameRules.DISCALIFIED_ONLY_ON_TNT_DEATH.allow())
        {
            if(player.getLastDamageCause() != null && (player.getLastDamageCause().getCause().equals(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION)))
            {


                if(getTeam().isRed(player))
                {
                    getTeam().removeRedPlayer(player);
                }
                if(getTeam().isBlue(player))
                {
                    getTeam().removeBluePlayer(player);
                }
                player.sendMessage(Chat.ELIMINATE_MESSAGE.getMessage());

                discalified = true;
            }
        }else
            {
                // Without it, fall and void deaths eliminate only if their own rule allows. Any
                // other cause, including a missing last damage cause, always eliminates.
                if(player.getLastDamageCause() != null && (player.getLastDamageCause().getCause().equals(EntityDamageEvent.DamageCause.FALL) || player.getLastDamageCause().getCause().equals(EntityDamageEvent.DamageCause.VOID)))
                {

                    if(player.getLastDamageCause().getCause().equals(EntityDamageEvent.DamageCause.FALL))
                    {
                        if(!GameRules.DISCALIFIED_ON_FALL_DEATH.allow())
                        {
                            // Returning early also skips the empty-team check, as no one was
                            // removed.
                            return;
                        }

                        if(getTeam().isRed(player))
                        {
                            getTeam().removeRedPlayer(player);
                        }
                        if(getTeam().isBlue(player))
                        {
                            getTeam().removeBluePlayer(player);
                        }

                        player.sendMessage(Chat.ELIMINATE_MESSAGE.getMessage());

                        discalified = true;
                    }else
                        {
                            if(!GameRules.DISCALIFIED_ON_VOID_DEATH.allow())
                            {
                                return;
                            }

                            if(getTeam().isRed(player))
                            {
                                getTeam().removeRedPlayer(player);
                            }
                            if(getTeam().isBlue(player))
                            {
                                getTeam().removeBluePlayer(player);
                            }

                            player.sendMessage(Chat.ELIMINATE_MESSAGE.getMessage());

                            discalified = true;
                        }

                }else
                {
                    if(getTeam().isRed(player))
                    {
                        getTeam().removeRedPlayer(player);
                    }

                    if(getTeam().isBlue(player))
                    {
                        getTeam().removeBluePlayer(player);
                    }
                    // This branch sends a fixed English text rather than the
                    // Chat.ELIMINATE_MESSAGE used by the others.
                    player.sendMessage("You have been eliminated");
                    discalified = true;
                }
            }

            if(discalified)
            {
                // size() <= 0 means the removal emptied the team. For example, once the last blue
                // player is eliminated, blue has 0 members and red is declared winner.
                if(blue && getTeam().getBlue().size() <= 0)
                {
                    getGameManager().end("§cRed");
                }

                if(red && getTeam().getRed().size() <= 0)
                {
                    getGameManager().end("§bBlue");
                }
            }

    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e)
    {
        Player player = e.getPlayer();

        // Only in a state that is neither waiting nor running, such as a match in progress, does
        // the player go back to a base with food and health set to 20.
        if(!getGameStats().isWatting() && !getGameStats().isRunning())
        {
            if(getTeam().isRed(player))
            {
                e.setRespawnLocation(getLocations().getRedLocation());
            }else if(getTeam().isBlue(player))
            {
                e.setRespawnLocation(getLocations().getBlueLocation());
            }else
            {
                // A player in neither team watches as a spectator from the spawn point.
                player.setGameMode(GameMode.SPECTATOR);
                e.setRespawnLocation(getLocations().getSpawnLocation());
            }

            player.setFoodLevel(20);
            player.setHealth(20.0);

        }else
        {
            // In the lobby and during the countdown, every death respawns at spawn.
            e.setRespawnLocation(getLocations().getSpawnLocation());
        }

    }
}
