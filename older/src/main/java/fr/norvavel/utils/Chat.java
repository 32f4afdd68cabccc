/*
 * Holds the plugin's chat texts as enum constants whose text can be changed. getMessage puts a
 * fixed coloured prefix in front of the current text, and the other getters replace placeholder
 * tokens in that result. set, which the Translate methods call, changes the text for every user of
 * the constant.
 */
package fr.norvavel.utils;

import org.bukkit.entity.Player;

public enum Chat {
	
	CANT_CREATE_LOCATION_FILE("ERROR, can't create file \"location.yml\""),
	CANT_SAVE_CONFIG("ERROR , can't save config"),
	LOAD_SUCESS("Loading success !"),
	CANT_CREATE_GAMERULES_FILE("ERROR, can't create file \"gamesrules.yml\""),
	
	//GAME
	
	
	RUNNING("§eThe game starts in §c%TIME% §esecond"),
	NO_ENGHOUT_PLAYER("Sorry, but it takes more player"),
	JOIN_MESSAGE("%PLAYERNAME% §ehas joined the game (§c%ONLINEPLAYERS%§e/§c%MAXPLAYERS%§e)"),
	GAME_START("The game started, good luck"),
	JOIN_ALPHA_MESSAGE("§cTntWars is in alpha, if you see a bug contact JaneModder on spigotmc.org"),
	WIN("Bravo to %WINNERTEAM% who wins the game and thanks google traduction <3"),
	
	//CMS
	ELIMINATE_MESSAGE("§cYou have been elimininated"),
	NO_PERMISSION("§cYou do not have permission"),
	SUCCESS("§aSucess"),
	SUCCESS_MOVED_TEAM("§eYou have been moved to %TEAM% team"),
	
	//TEAM
	ALEARDY_THIS_TEAM("§cPlayer is aleardy in this team"),
	TEAM_NOT_FOUNT("§cTeam not found"),
	
	//STATUS
	STATUS_STARTING("§eIn-Game ..."),
	STATUS_RUNNING("§eStarting in §c%TIME%§es"),
	STATUS_WATTING("§eWatting players ... (§c%ONLINEPLAYERS%§e/§c%MAXPLAYERS%§e)"),
	
	//AUTO RESTART
	AUTO_RESTART_DESACTIVER("§cAutoRestart is desactivate"),
	
	//GAMESRULES
	GAMESRULES_CHANGE_REGEN("§cBefore you must put your map here >> plugins/TiAndTiWars/backup");
	
	
	/**
	 * Starts as the constructor argument, and set replaces it.
	 */
	String string;
	
	Chat(String string){
		this.string = string;
	}
	
	/**
	 * The prefix ends with §c, so text without its own colour code is shown red.
	 */
	public String getMessage() {
		return "§b[§cTntWars§b] §c"+string;
	}
	
	/**
	 * For RUNNING with time 5, this yields the prefix followed by "§eThe game starts in §c5
	 * §esecond".
	 */
	public String getTimeMessage(int time) {
		return getMessage().replace("%TIME%", time+"");
	}
	
	/**
	 * The max count comes before the online count in the parameters, so callers must pass them in
	 * that order. Each replace changes every occurrence of its token.
	 */
	public String getJoinMessage(Player player,int maxplayers , int onlineplayers) {
		return getMessage().replace("%PLAYERNAME%", player.getName()).replace("%ONLINEPLAYERS%", onlineplayers+"").replace("%MAXPLAYERS%", maxplayers+"");
	}
	
	public String getStatusMessage(int maxplayers , int onlineplayers) {
		return getMessage().replace("%ONLINEPLAYERS%", onlineplayers+"").replace("%MAXPLAYERS%", maxplayers+"");
	}
	
	public String getWinnerTeamMessage(String winnerTeam) {
		return getMessage().replace("%WINNERTEAM%", winnerTeam);
	}
	
	/**
	 * The §e after the team name turns the rest of the text yellow. For example, "Red" gives
	 * "...moved to Red§e team".
	 */
	public String getSuccesMovedTeam(String Team) {
		return getMessage().replace("%TEAM%", Team+"§e");
	}
	
	public void set(String string) {
		this.string = string;
	}
	
}
