package fr.norvavel.commands;

import fr.norvavel.TntWars;
import fr.norvavel.commands.beta.Command;
import fr.norvavel.commands.beta.GamerulesCommand;
import fr.norvavel.commands.beta.HelpCommand;
import fr.norvavel.commands.beta.LocationCommand;
import fr.norvavel.commands.beta.MapCommand;
import fr.norvavel.commands.beta.StartCommand;
import fr.norvavel.commands.beta.TeamCommand;
import fr.norvavel.commands.beta.TestCommand;
import fr.norvavel.core.Core;

import java.util.ArrayList;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sends /TntWars subcommands to the entries in the command list. Senders that are not players get
 * no reply.
 */
public class TntWarsCommand extends Core implements CommandExecutor {

    /**
     * The order matters: index 1 (HelpCommand) is the fallback used when there are no arguments.
     */
    ArrayList<Command> commands = new ArrayList<>();
    public TntWarsCommand(TntWars tntWars) {
        super(tntWars);
        commands.add(new GamerulesCommand(getTntWars()));
        commands.add(new HelpCommand(getTntWars()));
        commands.add(new StartCommand(getTntWars()));
        commands.add(new TeamCommand(getTntWars()));
        commands.add(new LocationCommand(getTntWars()));
        commands.add(new TestCommand(getTntWars()));
        commands.add(new MapCommand(getTntWars()));
    }

    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
        if(sender instanceof Player){

            Player player = (Player)sender;

            if(args.length < 1){
                commands.get(1).onUse(player, args);
                return true;
            }
            // Names are matched against args[0] ignoring case. The matching entry runs, and an
            // unknown name falls through to the usage text.
            for(Command command : commands){
                if(command.getName().equalsIgnoreCase(args[0])){
                    command.onUse(player, args);
                    return true;
                }
            }


        }
        // An unknown subcommand, or a sender that is not a player, gets false, and Bukkit then
        // sends the usage text registered for the command.
        return false;
    }
}
