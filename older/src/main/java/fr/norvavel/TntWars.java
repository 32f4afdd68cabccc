/*
 * Bukkit plugin entry point: onEnable builds the shared services once, handing each the plugin
 * instance, then creates the event and command managers. onDisable writes locations and game rules
 * back through their config objects. The getters expose these single instances to any class that
 * holds the plugin.
 */
package fr.norvavel;

import fr.norvavel.commands.CommandManager;
import fr.norvavel.config.Config;
import fr.norvavel.config.LocationConfig;
import fr.norvavel.core.GameManager;
import fr.norvavel.core.GameStats;
import fr.norvavel.event.EventManager;
import fr.norvavel.games.Locations;
import fr.norvavel.team.Team;
import fr.norvavel.translate.Translate;
import fr.norvavel.utils.Chat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class TntWars extends JavaPlugin {

    Translate translate;
    /**
     * Self-reference that equals this once onEnable has run, and is null before that.
     */
    TntWars tntWars;
    Config gamerulesconfig;
    GameStats gs;
    Team team;
    GameManager gm;
    LocationConfig locationConfig;

    Locations location;
    @Override
    public void onEnable() {
        // Must be assigned first: every constructor below receives getTntWars(), which returns
        // this field and would pass null before it is set.
        tntWars = this;
        translate = new Translate();

        gamerulesconfig = new Config(getTntWars());
        gs = new GameStats(getTntWars());
        team = new Team();
        locationConfig = new LocationConfig(getTntWars());
        this.location = new Locations(getTntWars());
        gm = new GameManager(getTntWars());


        // Neither manager object is stored here.
        new EventManager(getTntWars());
        new CommandManager(getTntWars());
        Bukkit.getConsoleSender().sendMessage(Chat.LOAD_SUCESS.getMessage());
    }

    @Override
    public void onDisable() {
        // save locations and gamerules
        getLocationConfig().saveConfig();
        getGamesRulesConfig().saveAllGamesRules();
        getGamesRulesConfig().saveConfig();
    }

    public GameStats getGameStats() {
        return gs;
    }


    public Translate getTranslate() {
        return (translate);
    }

    public Team getTeam() {
        return team;
    }

    public Config getGamesRulesConfig() {
        return (gamerulesconfig);
    }

    public LocationConfig getLocationConfig() {
        return (locationConfig);
    }

    public TntWars getTntWars() {
        return (tntWars);
    }

    public Locations getLocations() {
        return location;
    }

    public GameManager getGameManager() {
        return gm;
    }

}
