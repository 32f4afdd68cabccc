/*
 * Base class for the plugin's listeners and managers. It keeps the TntWars plugin instance and
 * hands out the plugin's shared objects, so subclasses reach locations, game state, rules,
 * translations and teams through one reference.
 */
package fr.norvavel.core;

import fr.norvavel.TntWars;
import fr.norvavel.config.Config;
import fr.norvavel.config.LocationConfig;
import fr.norvavel.games.Locations;
import fr.norvavel.team.Team;
import fr.norvavel.translate.Translate;

public class Core {
    TntWars tntWars;

    public Core(TntWars tntWars)
    {

        this.tntWars = tntWars;

    }

    public TntWars getTntWars() {
        return tntWars;
    }

    /**
     * Each getter asks the plugin instance again on every call and caches nothing, so a subclass
     * gets whatever TntWars returns at that moment.
     */
    public LocationConfig getLocationConfig()
    {
        return getTntWars().getLocationConfig();
    }

    public Locations getLocations()
    {
        return getTntWars().getLocations();
    }

    public GameStats getGameStats()
    {
        return getTntWars().getGameStats();
    }

    public GameManager getGameManager()
    {
        return getTntWars().getGameManager();
    }

    public Config getGameRulesConfig()
    {
        return getTntWars().getGamesRulesConfig();
    }

    public Translate getTranslate()
    {
        return getTntWars().getTranslate();
    }

    public Team getTeam()
    {
        return getTntWars().getTeam();
    }
}
