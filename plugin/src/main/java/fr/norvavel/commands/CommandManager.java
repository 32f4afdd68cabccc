package fr.norvavel.commands;

import fr.norvavel.TntWars;

/**
 * Hands the plugin.yml command TntWars to its dispatcher.
 */
public class CommandManager {

    TntWars tntWars;

    public CommandManager(TntWars tntWars) {
        this.tntWars = tntWars;
        tntWars.getCommand("TntWars").setExecutor(new TntWarsCommand(tntWars));
    }
}
