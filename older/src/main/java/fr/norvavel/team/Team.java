/*
 * Keeps two player lists, red and blue, that form the team state. setRed and setBlue take a player
 * out of the other list before adding them, and hasTeam checks both lists. randomTeam throws away
 * both lists and shares out every online player again. The getters return the live lists, so a
 * caller who changes them changes the teams.
 */
package fr.norvavel.team;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Team {

	ArrayList<Player> red = new ArrayList<Player>();
	ArrayList<Player> blue = new ArrayList<Player>();

	public boolean isBlue(Player player) {
		return blue.contains(player);
	}

	public boolean isRed(Player player) {
		return red.contains(player);
	}

	public void setRed(Player player) {
		// The player is taken out of blue first so that isBlue and isRed do not both return true
		// for them afterwards.
		if(isBlue(player)) {
			blue.remove(player);
		}
		red.add(player);
	}

	public void setBlue(Player player) {
		if(isRed(player)) {
			red.remove(player);
		}
		blue.add(player);
	}

	public void removeRedPlayer(Player player) {
		red.remove(player);
	}

	public void removeBluePlayer(Player player) {
		blue.remove(player);
	}

	public ArrayList<Player> getRed() {
		return red;
	}

	public ArrayList<Player> getBlue() {
		return blue;
	}

	public boolean hasTeam(Player player) {
		return isBlue(player) || isRed(player);
	}

	/**
	 * Ties go to blue and the smaller team gets the next player. For example, with three online
	 * players the first goes to blue (0/0), the second to red (blue 1 > red 0), and the third to
	 * blue (1/1), ending at blue 2, red 1.
	 */
	public void randomTeam() {
		red.clear();
		blue.clear();
		for(Player pls : Bukkit.getOnlinePlayers()) {
			if(getBlue().size() == getRed().size()) {
				getBlue().add(pls);
			}else if(getBlue().size() > getRed().size()) {
				getRed().add(pls);
			}else {
				getBlue().add(pls);
			}
		}
	}

}
