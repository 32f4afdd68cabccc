/*
 * Keeps players in a list without duplicates: add skips a player already present and remove skips
 * one who is absent.
 */
package fr.norvavel.core;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class LastDamagers {

	ArrayList<Player> players = new ArrayList<>();

	public boolean contains(Player player) {
		return players.contains(player);
	}

	public void remove(Player player) {
		if (players.contains(player))
			players.remove(player);
	}

	public void add(Player player) {
		if (players.contains(player))
			return;
		players.add(player);
	}
}
