/*
 * Colors player name tags by team on one dedicated Bukkit scoreboard. The constructor creates the
 * board with a blue and a red team, each prefixed with its color code and with tags always shown.
 * Adding a player to one team first takes them out of the other, then updateAll pushes the board
 * to every online player.
 */
package fr.norvavel.team;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.NameTagVisibility;
import org.bukkit.scoreboard.Scoreboard;

public class TagManager {

	private String redTag = "§c";
	private String blueTag = "§b";
	private Scoreboard bukkitBoard;
	private org.bukkit.scoreboard.Team blue;
	private org.bukkit.scoreboard.Team red;

	public TagManager() {
		// getNewScoreboard gives a board separate from the server's main one, so it only shows for
		// players it is assigned to.
		bukkitBoard = Bukkit.getScoreboardManager().getNewScoreboard();
		blue = getBukkitBoard().registerNewTeam("blue");
		getBlue().setPrefix(getBlueTag());
		getBlue().setNameTagVisibility(NameTagVisibility.ALWAYS);
		red = getBukkitBoard().registerNewTeam("red");
		getRed().setPrefix(getRedTag());
		getRed().setNameTagVisibility(NameTagVisibility.ALWAYS);
	}

	public String getRedTag() {
		return redTag;
	}

	public String getBlueTag() {
		return blueTag;
	}

	private org.bukkit.scoreboard.Team getBlue() {
		return blue;
	}

	private org.bukkit.scoreboard.Team getRed() {
		return red;
	}

	private Scoreboard getBukkitBoard() {
		return bukkitBoard;
	}

	private boolean isRed(Player player) {
		return getRed().hasPlayer(player);
	}

	private boolean isBlue(Player player) {
		return getBlue().hasPlayer(player);
	}

	public void removeRedPlayer(Player player) {
		getRed().removePlayer(player);
	}

	public void removeBluePlayer(Player player) {
		getBlue().removePlayer(player);
	}

	public void addBlueTeam(Player player) {

		if (isRed(player)) {
			removeRedPlayer(player);
		}
		
			getBlue().addPlayer(player);
		
		updateAll();
	}

	public void addRedTeam(Player player) {

		if (isBlue(player)) {
			removeBluePlayer(player);
		}
		
			getRed().addPlayer(player);
		
		updateAll();
	}

	public void updateAll() {
		for (Player pls : Bukkit.getOnlinePlayers()) {
			// Players who come online later get this board only on the next call.
			pls.setScoreboard(getBukkitBoard());
		}
	}
}
