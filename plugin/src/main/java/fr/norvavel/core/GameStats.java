/*
 * Holds the game's single lifecycle state, starting at WATTING. The setters overwrite it with no
 * transition checks, and GameManager reads it to decide whether its countdown and start proceed.
 */
package fr.norvavel.core;

import fr.norvavel.TntWars;

public class GameStats extends Core {

	GameStat state = GameStat.WATTING;

	public GameStats(TntWars tntWars) {
		super(tntWars);
	}

	public void setWatting() {
		state = GameStat.WATTING;
	}

	public void setRunning() {
		state = GameStat.RUNNING;
	}

	public void setStarting() {
		state = GameStat.STARTING;
	}

	public boolean isWatting() {
		return state == GameStat.WATTING;
	}

	public boolean isRunning() {
		return state == GameStat.RUNNING;
	}

	public boolean isStarting() {
		return state == GameStat.STARTING;
	}

}
