/*
 * Tracks which players are red or blue in two lists and mirrors each change into TagManager for
 * name tag colors. canJoinRed and canJoinBlue check team balance before moving a player and then
 * refresh sidebars. randomTeam fills in the players who have no team yet.
 */
package fr.norvavel.team;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Team extends Core {

	ArrayList<Player> red = new ArrayList<Player>();
	ArrayList<Player> blue = new ArrayList<Player>();

	public Team(TntWars tntwars) {
		super(tntwars);
	}

	public boolean isBlue(Player player) {
		return blue.contains(player);
	}

	public boolean isRed(Player player) {
		return red.contains(player);
	}

	public void setRed(Player player) {
		if (isBlue(player)) {
			blue.remove(player);
		}
		red.add(player);
		// The tag change follows the list change; TagManager also drops the player from its blue
		// team on its own side.
		getTagManager().addRedTeam(player);
	}

	public void setBlue(Player player) {
		if (isRed(player)) {
			red.remove(player);
		}
		blue.add(player);
		getTagManager().addBlueTeam(player);
	}

	public void removeRedPlayer(Player player) {
		if (!getRed().contains(player)) {return;}
		red.remove(player);
		getTagManager().removeRedPlayer(player);
	}

	public void removeBluePlayer(Player player) {
		if (!getBlue().contains(player)) {return;}
		blue.remove(player);
		getTagManager().removeBluePlayer(player);
	}

	public ArrayList<Player> getRed() {
		return red;
	}

	public ArrayList<Player> getBlue() {
		return blue;
	}

	/**
	 * Joins only if red would not outnumber blue. The local blue holds the blue count, minus one if
	 * p is currently blue. Example: blue 3, red 3, p unassigned gives 3 >= 3, so p joins
	 * and red becomes 4. With p blue, 2 < 3, so p is refused.
	 */
	public boolean canJoinRed(Player p) {
		int blue = getBlue().size();
		if (isBlue(p)) {
			blue--;
		}
		if (blue >= getRed().size()) {

			if (isBlue(p)) {
				removeBluePlayer(p);
			}
			setRed(p);
			// Sidebars are refreshed only when a scoreboard manager is available.
			if (getScoreboardManager() != null) {
				getScoreboardManager().update();
			}
			return true;

		}
		return false;
	}

	public boolean canJoinBlue(Player p) {
		int red = getRed().size();

		if (isRed(p)) {
			red--;
		}
		// Mirror of canJoinRed: with red 2, blue 3 and p red, red counts as 1 and 1 < 3 refuses p;
		// with p unassigned and 3 on each side, p joins blue.
		if (red >= getBlue().size()) {

			if (isRed(p)) {
				removeRedPlayer(p);
			}
			setBlue(p);
			if (getScoreboardManager() != null) {
				getScoreboardManager().update();
			}
			return true;

		}
		return false;
	}

	public boolean hasTeam(Player player) {
		return isBlue(player) || isRed(player);
	}

	public void randomTeam() {
		for (Player pls : Bukkit.getOnlinePlayers()) {

			// Every online player's inventory is closed, even one who already has a team.
			pls.closeInventory();
			if (!hasTeam(pls)) {
				// Ties go to blue, and otherwise the smaller team gets the player: blue 2, red 1
				// sends the next player to red, then 2 and 2 sends the following one to blue.
				if (getBlue().size() == getRed().size()) {
					setBlue(pls);
					continue;
				} else if (getBlue().size() > getRed().size()) {
					setRed(pls);
					continue;
				} else {
					setBlue(pls);
					continue;
				}
			}
		}
	}
}
