/*
 * A second executor whose list starts empty and is never read. onCommand returns false for every
 * input, so Bukkit answers with the command's registered usage.
 */
package fr.norvavel.commands.beta;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;

import java.util.ArrayList;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TntWarsCommand extends Core implements CommandExecutor {

    ArrayList<Command> commands = new ArrayList<>();

    public TntWarsCommand(TntWars tntWars) {
        super(tntWars);
    }

    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {

        return false;
    }
}
