/*
 * Prints the fixed list of /TntWars subcommands. The dispatcher in fr.norvavel.commands also runs
 * it when /TntWars has no argument.
 */
package fr.norvavel.commands.beta;

import fr.norvavel.TntWars;

import org.bukkit.entity.Player;

public class HelpCommand extends Command {

    public HelpCommand(TntWars tntwars) {
        // The usage is empty, so this command never sends a usage line.
        super(tntwars, "help", "");
    }

    @Override
    public void onUse(Player player, String[] args) {
        // A player without TntWars.help receives nothing at all.
        if(player.hasPermission("TntWars.help")){
            player.sendMessage("§b[§4TntWars§b] §cHelp commands");
            player.sendMessage("§b/TntWars §ehelp");
            player.sendMessage("§b/TntWars §elocation <set> <blue/red/spawn>");
            player.sendMessage("§b/TntWars §egamerules <set/list/gui> (gamerules) (true/false)");
            player.sendMessage("§b/TntWars §estart (can create bug)");
            player.sendMessage("§b/TntWars §eteam <switch> <player> <team>");
            player.sendMessage("§b/TntWars §eMap <Restore/Save>");
        }
    }
}
