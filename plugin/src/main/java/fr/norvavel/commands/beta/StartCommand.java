/*
 * Starts a game through GameManager for players who hold TntWars.start, with no further argument
 * checks.
 */
package fr.norvavel.commands.beta;

import fr.norvavel.TntWars;
import fr.norvavel.utils.Chat;

import org.bukkit.entity.Player;

public class StartCommand extends Command {
    public StartCommand(TntWars tntwars) {
        super(tntwars, "start", "§b/TntWars §estart (can create bug)");
    }

    @Override
    public void onUse(Player player, String[] args) {
        // This is always true when reached through the dispatcher, which has already matched
        // "start".
        if(args[0].equalsIgnoreCase("start")){
            if(player.hasPermission("TntWars.start")){
                getGameManager().start();
            }else{
                player.sendMessage(Chat.NO_PERMISSION.getMessage());
            }
        }

    }
}
