/*
 * Holds the game's chat, status and scoreboard text templates as enum constants, each with
 * replaceable text that may contain placeholders such as %TIME%, %PLAYERNAME%, %ONLINEPLAYERS%,
 * %MAXPLAYERS%, %WINNERTEAM% and %TEAM%. Callers pick a constant and a getter: some getters add a
 * colored TntWars prefix first, others use the bare text, and each then fills its placeholders
 * with String.replace. Text can be swapped at runtime through set.
 */
package fr.norvavel.utils;

import org.bukkit.entity.Player;

public enum Chat {

	CANT_CREATE_LOCATION_FILE							("ERROR, can't create file \"location.yml\""),
	CANT_SAVE_CONFIG									("ERROR , can't save config"),
	LOAD_SUCESS											("Loading success !"),
	CANT_CREATE_GAMERULES_FILE							("ERROR, can't create file \"gamesrules.yml\""),
	RUNNING												("§eThe game starts in §c%TIME% §esecond"),
	NO_ENGHOUT_PLAYER									("Sorry, but it takes more player"),
	JOIN_MESSAGE										("%PLAYERNAME% §ehas joined the game (§c%ONLINEPLAYERS%§e/§c%MAXPLAYERS%§e)"),
	GAME_START											("The game started, good luck"),
	JOIN_ALPHA_MESSAGE									("§cTntWars is in alpha, if you see a bug contact PluginAuthor on spigotmc.org"),
	WIN													("Bravo to %WINNERTEAM% who wins the game and thanks google traduction <3"),
	ELIMINATE_MESSAGE									("§cYou have been elimininated"),
	NO_PERMISSION										("§cYou do not have permission"),
	SUCCESS												("§aSucess"),
	SUCCESS_MOVED_TEAM									("§eYou have been moved to %TEAM% team"),
	ALEARDY_THIS_TEAM									("§cPlayer is aleardy in this team"),
	TEAM_NOT_FOUNT										("§cTeam not found"),
	STATUS_STARTING										("§eIn-Game ..."),
	STATUS_RUNNING										("§eStarting in §c%TIME%§es"),
	STATUS_WATTING										("§eWatting players ... (§c%ONLINEPLAYERS%§e/§c%MAXPLAYERS%§e)"),
	AUTO_RESTART_DESACTIVER								("§cAutoRestart is desactivate"),
	GAMESRULES_CHANGE_REGEN								("§cBefore you must put your map here >> plugins/TiAndTiWars/backup"),
	WATTING_PLAYERS_SCOREBOARD							("§ePlayers (§c%ONLINEPLAYERS%§e/§c%MAXPLAYERS%§e)"),
	RUNNING_SCOREBOARD									("§eThe game starts in §c%TIME% §es"),
	RESTARTING											("§cRestarting ..."),
	SAVING												("§cSaving ..."),
	JOIN_BLUE_TEAM										("§bJoin Blue Team"),
	JOIN_RED_TEAM										("§cJoin Red Team"),
	TEAM_SELEC_ITEM_NAME								("§cTeam Selector"),
	YOU_ARE_ALREADY_RED									("§cYou are already red"),
	YOU_ARE_ALREADY_BLUE								("§cYou are already blue"),
	BLUE												("Blue"),
	RED													("Red");
	
	/**
	 * Package-private and non-final; each constant is one shared instance, so text changed by set
	 * is seen by every later caller.
	 */
	String string;
	Chat(String string) {
		this.string = string;
	}
	
	
	public String getBase() {
		return this.string;
	}
	
	/**
	 * For example, SUCCESS yields "§b[§cTntWars§b] §c§aSucess", where the template's own §a
	 * overrides the prefix's trailing §c.
	 */
	public String getMessage() {
		return "§b[§cTntWars§b] §c" + string;
	}
	
	/**
	 * replace swaps every occurrence, so with time 5 RUNNING becomes "...starts in §c5 §esecond";
	 * a template without %TIME% comes back only prefixed.
	 */
	public  String getTimeMessage(int time) {
		return getMessage().replace("%TIME%", time + "");
	}
	
	/**
	 * player must be non-null because getName is called on it.
	 */
	public  String getJoinMessage(Player player, int maxplayers, int onlineplayers) {
		return getMessage().replace("%PLAYERNAME%", player.getName()).replace("%ONLINEPLAYERS%", onlineplayers + "").replace("%MAXPLAYERS%", maxplayers + "");
		
	}
	
	public  String getStatusMessage(int maxplayers, int onlineplayers) {
		return getMessage().replace("%ONLINEPLAYERS%", onlineplayers + "").replace("%MAXPLAYERS%", maxplayers + "");
	}
	
	/**
	 * Skips the prefix, unlike the chat getters, so the result fits a scoreboard line.
	 */
	public  String getScoreboardWaittingMessage(int maxplayers, int onlineplayers) {
		return this.string.replace("%ONLINEPLAYERS%", onlineplayers + "").replace("%MAXPLAYERS%", maxplayers + "");
	}
	public  String getScoreboardTimeMessage(int time) {
		return this.string.replace("%TIME%", time + "");
	}
	
	public String getWinnerTeamMessage(String winnerTeam) {
		return getMessage().replace("%WINNERTEAM%", winnerTeam);
	}
	public  String getSuccesMovedTeam(String Team) {
		// The appended §e turns any text after the team name back to yellow.
		return getMessage().replace("%TEAM%", Team + "§e");
	}
	
	/**
	 * A null here is not rejected: the prefixing getters would then show the word null, while
	 * getBase returns null and the scoreboard getters throw.
	 */
	public void set(String string) {
		this.string = string;
	}
}
