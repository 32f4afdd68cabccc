package fr.norvavel.commands.beta;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.nms.scoreboard.ScoreboardSign;
import fr.norvavel.utils.Chat;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class TestCommand extends Command {


    /**
     * Keyed by Player. A player's entries are removed when their task finds them offline.
     */
    HashMap<Player, ScoreboardSign> scoreboard = new HashMap<>();
    HashMap<Player, BukkitTask> tasks = new HashMap<>();
    public TestCommand(TntWars tntwars) {
        super(tntwars, "test", "test");
    }

    @Override
    public void onUse(Player player, String[] args) {

        if(scoreboard.containsKey(player)){


            ScoreboardSign scoreboardSign = scoreboard.get(player);

            // Cancelling the earlier task first stops two timers from writing the same line.
            BukkitTask previous = tasks.remove(player);
            if(previous != null){
                previous.cancel();
            }

            tasks.put(player, new BukkitRunnable(){

                // Read once when the task is created, then raised by one on each run. With
                // MAX_PLAYERS at 8 the line shows 9, 10, 11 and so on, twenty steps per second at
                // the normal tick rate.
                int maxplayers = GameRules.MAX_PLAYERS.getValue();


                @Override
                public void run() {
                    if(!player.isOnline()){
                        cancel();
                        tasks.remove(player);
                        scoreboard.remove(player);
                        return;
                    }
                    maxplayers++;
                    scoreboardSign.setLine(2, Chat.WATTING_PLAYERS_SCOREBOARD.getScoreboardWaittingMessage(maxplayers, getGameManager().getOnlinePlayers()));

                }
            }.runTaskTimer(getTntWars(), 1, 1));



        }else{

            ScoreboardSign scoreboardSign = new ScoreboardSign(player, "Test");
            scoreboardSign.create();
            scoreboardSign.setLine(0,"§c-----------------");
            scoreboardSign.setLine(1, " ");
            scoreboardSign.setLine(2, Chat.WATTING_PLAYERS_SCOREBOARD.getScoreboardWaittingMessage(GameRules.MAX_PLAYERS.getValue(), getGameManager().getOnlinePlayers()));
            scoreboardSign.setLine(3, "§r " );
            scoreboardSign.setLine(4, "§r§c-----------------" );
            scoreboard.put(player, scoreboardSign);

        }

    }
}
