/*
 * Handles /TntWars Map restore|save and passes each action to GameManager behind its own
 * permission. Any arguments after the second are ignored.
 */
package fr.norvavel.commands.beta;

import fr.norvavel.TntWars;
import fr.norvavel.utils.Chat;

import org.bukkit.entity.Player;

public class MapCommand extends Command {

    public MapCommand(TntWars tntwars) {
        // The capital M does not matter, because the dispatcher compares names ignoring case.
        super(tntwars, "Map", "§b/TntWars §eMap <Restore/Save>");
    }

    @Override
    public void onUse(Player player, String[] args) {
        if (args.length >= 2) {
            if (args[1].equalsIgnoreCase("restore")) {
                if (player.hasPermission("TntWars.map.restore")) {
                    // This method sends no confirmation after the call.
                    getGameManager().restoreMap(true);
                } else {
                    player.sendMessage(Chat.NO_PERMISSION.getMessage());
                }
            } else if (args[1].equalsIgnoreCase("save")) {
                if (player.hasPermission("TntWars.map.save")) {
                    getGameManager().saveMap(player);
                } else {
                    player.sendMessage(Chat.NO_PERMISSION.getMessage());
                }
            }else{
                player.sendMessage(getUsage());
            }
        }else{
            player.sendMessage(getUsage());
        }
    }
}
