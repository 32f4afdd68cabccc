/*
 * Each game rule is an enum constant carrying a mutable integer, so a rule's current value is one
 * setting shared by the whole process that any code can read or change through getValue and
 * setValue.
 */
package fr.norvavel.gamerules;

public enum GameRules {
	MAX_PLAYERS(2),MIN_PLAYERS(2),ALLOW_BREAK_CHEST_HAND(0),ALLOW_BREAK_CHEST_TNT(0)
	,ALLOW_DO_DAMAGE_OWN_TEAM(0),ALLOW_PVP(0),DISCALIFIED_ON_VOID_DEATH(0)
	,DISCALIFIED_ON_FALL_DEATH(0),KEEP_INVENTORY(1),KEEP_LEVEL(1),UNLIMITED_FOOD(1),TEAM_CHAT(1)
	,DISCALIFIED_ONLY_ON_TNT_DEATH(1),DEFAULT_START_TIME(30),LANG(0),AUTO_RESTART_REGEN(0),
	AUTO_RESTART_ON_END(1),AUTO_RESPAWN(1);
	
	int value;
	
	private GameRules(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
	
	public void setValue(int value) {
		this.value = value;
	}
	
	/**
	 * Any nonzero value counts as allowed, negative ones included; only 0 gives false.
	 */
	public boolean allow() {
		if (value == 0) {
			return false;
		}
		return true;
	}
}
