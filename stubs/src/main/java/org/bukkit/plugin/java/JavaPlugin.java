// Stand-in for Bukkit's JavaPlugin, not the real Bukkit: the plugin's name, folder and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    private String name;
    private Map<String, PluginCommand> commands;

    /**
     * Called once by the server that loads the plugin, before onEnable.
     */
    public final void init(String name, Map<String, PluginCommand> commands) {
        this.name = name;
        this.commands = commands;
    }

    public File getDataFolder() {
        return new File("plugins", name);
    }

    /**
     * The plugin.yml command of that name, ignoring case; null if there is none.
     */
    public PluginCommand getCommand(String name) {
        for (PluginCommand command : commands.values()) {
            if (command.getName().equalsIgnoreCase(name)) {
                return command;
            }
        }
        return null;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
