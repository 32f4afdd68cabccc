/*
 * Keeps one sidebar per player and rewrites its lines from the current game state. update walks
 * every online player through updatePlayer. On first sight, updatePlayer creates and registers a
 * sidebar titled §cTntWars, then applies the layout for each state flag that is set.
 */
package fr.norvavel.nms.scoreboard.scoreboard;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.nms.scoreboard.ScoreboardSign;
import fr.norvavel.utils.Chat;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ScoreboardManager extends Core {

	public ScoreboardManager(TntWars tntWars) {
		super(tntWars);
	}

	HashMap<Player, ScoreboardSign> scoreboard = new HashMap<Player, ScoreboardSign>();
	
	public HashMap<Player, ScoreboardSign> getScoreboard() {
		return scoreboard;
	}

	
	public void update() {

		for (Player pls : Bukkit.getOnlinePlayers()) {
			updatePlayer(pls);
		}

	}

	public void updatePlayer(Player player) {
		ScoreboardSign scoreboard = null;

		if (getScoreboard().containsKey(player)) {
			scoreboard = getScoreboard().get(player);

		} else {
			scoreboard = new ScoreboardSign(player, "§cTntWars");
			// create() runs once, before the sidebar is stored and before any setLine call reaches
			// it.
			scoreboard.create();
			this.scoreboard.put(player, scoreboard);
		}
		
		// The three checks are independent, so if more than one flag were set, each matching
		// layout would run in this order and the last would win on shared lines.
		if(getGameStats().isWatting()) {
			updateWhenWatting(scoreboard);
		}
		
		if(getGameStats().isRunning()) {
			updateWhenRunning(scoreboard);
		}
		
		if(getGameStats().isStarting()) {
			updateWhenStarting(scoreboard);
		}

		

	}
	
	public void updateWhenWatting(ScoreboardSign scoreboardSign) {
		scoreboardSign.setLine(0, "§c-----------------");
		scoreboardSign.setLine(1, " ");
		scoreboardSign.setLine(2,
				
				Chat.WATTING_PLAYERS_SCOREBOARD
				.getScoreboardWaittingMessage(GameRules.MAX_PLAYERS.getValue(), getGameManager().getOnlinePlayers()));
		// Sidebar entries are keyed by their text, so the §r prefix keeps this blank and the
		// bottom rule distinct from the lines at index 1 and 0.
		scoreboardSign.setLine(3, "§r ");
		scoreboardSign.setLine(4, "§r§c-----------------");
	}

	public void updateWhenRunning(ScoreboardSign scoreboardSign) {
		scoreboardSign.setLine(0, "§c-----------------");
		scoreboardSign.setLine(1, " ");
		scoreboardSign.setLine(2, Chat.RUNNING_SCOREBOARD.getScoreboardTimeMessage(getGameManager().getTime()));
		scoreboardSign.setLine(3, "§r ");
		scoreboardSign.setLine(4, "§r§c-----------------");
	}

	public void updateWhenStarting(ScoreboardSign scoreboardSign) {
		scoreboardSign.setLine(0, "§c-----------------");
		scoreboardSign.setLine(1, " ");
		// With 2 blue players this reads §e2, then §b and the blue label, for example "Blue
		// players" after the English translation.
		scoreboardSign.setLine(2,
				 "§e" + getTeam().getBlue().size() + " §b" + Chat.BLUE.getBase() );
		scoreboardSign.setLine(3,
				 "§e" + getTeam().getRed().size() + " §c" + Chat.RED.getBase());
		// An empty string keeps this spacer distinct from the single space at index 1.
		scoreboardSign.setLine(4, "");
		scoreboardSign.setLine(5, "§r§c-----------------");
	}
	
	
	
	

}
