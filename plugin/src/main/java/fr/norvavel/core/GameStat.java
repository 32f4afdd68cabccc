package fr.norvavel.core;

/**
 * The states that GameStats moves between.
 */
public enum GameStat {
	WATTING, RUNNING, STARTING
}
