/*
 * Starts and stops the plugin. onEnable builds each shared service once and hands the plugin
 * instance to every constructor, and the getters then return those same objects to the rest of the
 * code. Build order matters because several constructors read what earlier ones set up, so the
 * event and command managers come last. onDisable writes locations and game rules back to their
 * config files and destroys the scoreboards of players who are still online.
 */
package fr.norvavel;

import fr.norvavel.commands.CommandManager;
import fr.norvavel.config.Config;
import fr.norvavel.config.LocationConfig;
import fr.norvavel.core.GameManager;
import fr.norvavel.core.GameStats;
import fr.norvavel.core.LastDamagers;
import fr.norvavel.event.EventManager;
import fr.norvavel.games.Locations;
import fr.norvavel.nms.scoreboard.scoreboard.ScoreboardManager;
import fr.norvavel.team.TagManager;
import fr.norvavel.team.Team;
import fr.norvavel.translate.Translate;
import fr.norvavel.utils.Chat;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TntWars extends JavaPlugin {

    /**
     * Holds the same object as this and is set first in onEnable.
     */
    TntWars tntWars;
    TagManager tm;
    ScoreboardManager sm;
    LastDamagers ld;
    Translate translate;
    Config gamerulesconfig;
    GameStats gs;
    Team team;
    GameManager gm;
    LocationConfig locationConfig;
    Locations location;

    @Override
    public void onEnable() {
        // This must come before every constructor below. Each one receives getTntWars(), which
        // returns this field and would still be null otherwise.
        tntWars = this;
        tm = new TagManager();
        gs = new GameStats(getTntWars());
        sm = new ScoreboardManager(getTntWars());
        ld = new LastDamagers();
        translate = new Translate(getTntWars());
        gamerulesconfig = new Config(getTntWars());
        // Built once the rules are loaded, since it reads DEFAULT_START_TIME when it is built.
        gm = new GameManager(getTntWars());
        team = new Team(getTntWars());
        locationConfig = new LocationConfig(getTntWars());
        location = new Locations(getTntWars());


        // Neither instance is kept. They are built last so that every getter above already returns
        // a constructed object by the time they use the plugin.
        new EventManager(getTntWars());
        new CommandManager(getTntWars());
        Bukkit.getConsoleSender().sendMessage(Chat.LOAD_SUCESS.getMessage());
    }


    @Override
    public void onDisable(){
        // saveAllGamesRules hands the rule values over before saveConfig writes the rules file.
        getLocationConfig().saveConfig();
        getGamesRulesConfig().saveAllGamesRules();
        getGamesRulesConfig().saveConfig();


        // Only players who have an entry in the scoreboard map get one destroyed.
        for(Player pls : Bukkit.getOnlinePlayers()){
            if(getScoreboardManager().getScoreboard().get(pls) != null) {
                getScoreboardManager().getScoreboard().get(pls).destroy();
            }

        }
    }


    public ScoreboardManager getScoreboardManager() { return sm; }
    public TagManager getTagManager() {
        return tm;
    }
    public LastDamagers getLastDamagers(){
        return ld;
    }
    public GameStats getGameStats(){
        return gs;
    }
    public Translate getTranslate() {
        return translate;
    }
    public Team getTeam(){
        return team;
    }
    public Config getGamesRulesConfig(){
        return gamerulesconfig;
    }
    public LocationConfig getLocationConfig() {
        return locationConfig;
    }
    public TntWars getTntWars() {
        return tntWars;
    }
    public Locations getLocations(){return location;}
    public GameManager getGameManager() {return gm;}
}
