/*
 * Base class that gives subclasses such as GameManager and GameStats one-call access to the
 * plugin's shared objects. It stores only the TntWars instance, and each getter asks that instance
 * again on every call, so nothing else is cached here. Subclasses reach one another through it, as
 * GameManager does when it calls getGameStats.
 */
package fr.norvavel.core;

import fr.norvavel.TntWars;
import fr.norvavel.config.Config;
import fr.norvavel.config.LocationConfig;
import fr.norvavel.games.Locations;
import fr.norvavel.nms.scoreboard.scoreboard.ScoreboardManager;
import fr.norvavel.team.TagManager;
import fr.norvavel.team.Team;
import fr.norvavel.translate.Translate;

public class Core {

	TntWars tntWars;

	public Core(TntWars tntWars) {
		this.tntWars = tntWars;
	}

	public LastDamagers getLastDamagers() {
		return getTntWars().getLastDamagers();
	}

	public TntWars getTntWars() {
		return tntWars;
	}

	public LocationConfig getLocationConfig() {
		return getTntWars().getLocationConfig();
	}

	public Locations getLocations() {
		return getTntWars().getLocations();
	}

	public GameStats getGameStats() {
		return getTntWars().getGameStats();
	}

	public GameManager getGameManager() {
		return getTntWars().getGameManager();
	}

	public Config getGameRulesConfig() {
		return getTntWars().getGamesRulesConfig();
	}

	public Translate getTranslate() {
		return getTntWars().getTranslate();
	}

	public Team getTeam() {
		return getTntWars().getTeam();
	}

	public TagManager getTagManager() {
		return getTntWars().getTagManager();
	}

	public ScoreboardManager getScoreboardManager() {
		return getTntWars().getScoreboardManager();
	}

}
