/*
 * Drives one match through its life: a lobby countdown, a start that sorts players into teams and
 * sends them to their bases, and an end that can kick everyone, restore worlds from backup and
 * restart the server. load moves the shared game state from waiting to running and ticks the
 * countdown once a second. At zero it calls start, which sets the state to starting. A player
 * death in PlayerDeath calls end. The countdown and the invincibility flag live here and are
 * exposed through getTime and isInvincible.
 */
package fr.norvavel.core;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.map.WorldUtils;
import fr.norvavel.utils.Chat;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class GameManager extends Core {

    /**
     * Seconds left in the lobby countdown. It starts at the DEFAULT_START_TIME rule and is put
     * back there when too few players remain.
     */
    int time;
    /**
     * True from construction and again after end; start clears it about four seconds after players
     * are teleported.
     */
    boolean invincible;

    public GameManager(TntWars tntWars) {
        super(tntWars);

        this.time = GameRules.DEFAULT_START_TIME.getValue();
        this.invincible = true;
    }

    public int getMaxPlayers()
    {
        return GameRules.MAX_PLAYERS.getValue();
    }

    public int getMinPlayers()
    {
        return GameRules.MIN_PLAYERS.getValue();
    }

    public int getOnlinePlayers()
    {
        return Bukkit.getOnlinePlayers().size();
    }

    public int getTime()
    {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isInvincible() {
        return invincible;
    }

    public void removeInvincible()
    {
        this.invincible = false;
    }

    public void setInvincible()
    {
        this.invincible = true;
    }



    public void load()
    {
        // Only one countdown can be scheduled: the state must be waiting, and it is set to running
        // at once, so a later join that calls load again fails this check.
        if(getOnlinePlayers() >= getMinPlayers() && getOnlinePlayers() <= getMaxPlayers() && getGameStats().isWatting())
        {
            getGameStats().setRunning();
            // Runs every 20 ticks after a first delay of 20 ticks, which is one second each on a
            // server at the normal 20 ticks per second.
            new BukkitRunnable()
            {

                @Override
                public void run() {


                    // Falling below the minimum on any tick stops the countdown, returns the state
                    // to waiting and rewinds the timer for the next load.
                    if(getOnlinePlayers() >= getMinPlayers()) {

                        if (getGameStats().isRunning())
                        {
                            if(getTime() > 0)
                            {
                                time --;

                                // && binds tighter than ||, so the message goes out at 60, 30 and
                                // 10 and then each second from 5 down to 1, never at 0.
                                if(getTime() == 60 || getTime() == 10 || getTime() == 30 || getTime() <= 5 && getTime() > 0)
                                {
                                    Bukkit.broadcastMessage(Chat.RUNNING.getTimeMessage(getTime()));
                                }

                            }else
                                {
                                    // Reaching zero takes one more tick after the decrement that
                                    // gives 0, so start comes one second after the last broadcast
                                    // at 1. The timer is then cancelled whatever start did.
                                    start();
                                    cancel();
                                }

                        }else
                            {
                                cancel();
                            }
                    }else
                        {
                            cancel();
                            getGameStats().setWatting();
                            time = GameRules.DEFAULT_START_TIME.getValue();
                            Bukkit.broadcastMessage(Chat.NO_ENGHOUT_PLAYER.getMessage());
                        }
                }
            }.runTaskTimer(getTntWars(),20,20);
        }
    }

    public void start()
    {
        // Without both team locations there is nowhere to send the players.
        if(getLocations().getRedLocation() == null || getLocations().getBlueLocation() == null)
        {
            Bukkit.getConsoleSender().sendMessage("§cError please use /tntwars location set <blue/red/spawn>");
            getGameStats().setWatting();
            return;
        }

        // A second call while the game is on does nothing, so players are not shuffled and
        // teleported again.
        if(getGameStats().isStarting())
        {
            return;
        }

        getGameStats().setStarting();

        Bukkit.broadcastMessage(Chat.GAME_START.getMessage());

        // Teams are assigned before the loop so that isRed and isBlue below see the new sides. A
        // player in neither team stays where they are.
        getTeam().randomTeam();

        for(Player pls : Bukkit.getOnlinePlayers())
        {
            //clear inventory
            pls.setGameMode(GameMode.SURVIVAL);
            pls.getInventory().clear();

            if(getTeam().isRed(pls))
            {
                            pls.teleport(getLocations().getRedLocation());
            }else if(getTeam().isBlue(pls))
            {
                    pls.teleport(getLocations().getBlueLocation());
            }

            }

            // x goes 3 to 2 to 1 to 0 over the first three runs, and the fourth run clears
            // invincibility, about four seconds after start at 20 ticks per second.
            new BukkitRunnable()
            {
                int x = 3;

                @Override
                public void run() {

                    if(x != 0)
                    {
                        x--;
                    }else
                        {

                            invincible = false;

                            cancel();
                        }

                }
            }.runTaskTimer(getTntWars(),20,20);

    }

    public void end(String winnerTeam)
    {
        // Players stay invincible from the win until the kick or the next start.
        setInvincible();
        Bukkit.broadcastMessage(Chat.WIN.getWinnerTeamMessage(winnerTeam));

        if(GameRules.AUTO_RESTART_ON_END.allow())
        {
            // Same four-run delay as in start: the fourth run, about four seconds after the win,
            // kicks every player, optionally restores worlds and sends the restart command from
            // the console.
            new BukkitRunnable()
            {
                int x = 3;
                @Override
                public void run() {

                    if(x != 0)
                    {
                        x --;
                    }else
                        {
                            for(Player pls : Bukkit.getOnlinePlayers())
                            {
                                pls.kickPlayer("");
                            }


                            if(GameRules.AUTO_RESTART_REGEN.allow())
                            {

                                File backfolder = new File("plugins/TiAndTiWars/backup");

                                if(!backfolder.exists())
                                {
                                    Bukkit.broadcastMessage("§cPlease put your world backup folder here plugins/TiAndTiWars/backup/NameOfWorld");
                                    // Without the folder no world is restored and no restart is
                                    // sent; the task stops here.
                                    cancel();
                                    return;
                                }

                                File[] allfile = backfolder.listFiles();

                                WorldUtils w = new WorldUtils();

                                for(File file : allfile)
                                {
                                    if(file.isDirectory())
                                    {
                                        // A backup subfolder is matched by name to a folder in the
                                        // working directory. Only a world that is currently loaded
                                        // is replaced: its saving is turned off, so that the server
                                        // does not write it over the copy as it stops, then it is
                                        // deleted and copied back from the backup.
                                        File same = new File(file.getName());

                                        if(same.exists() && Bukkit.getWorld(same.getName()) != null)
                                        {
                                            Bukkit.getWorld(same.getName()).setAutoSave(false);
                                            w.deletWorld(same);

                                            try {
                                                w.copyfolder(file,same);
                                            } catch (IOException e) {
                                                // No restart on a half-copied world.
                                                e.printStackTrace();
                                                Bukkit.broadcastMessage("§cError, the world could not be restored");
                                                cancel();
                                                return;
                                            }

                                        }
                                        
                                    }
                                }
                                

                            }


                            // Sent whether or not regeneration was on, but not after a missing
                            // backup folder or a failed copy.
                            Bukkit.dispatchCommand(Bukkit.getConsoleSender(),"restart");

                            cancel();
                        }

                }
            }.runTaskTimer(getTntWars(),20,20);
        }else
            {
                // With auto restart off, the server stays up after a win and only this message
                // goes out.
                Bukkit.broadcastMessage(Chat.AUTO_RESTART_DESACTIVER.getMessage());
            }
    }
}
