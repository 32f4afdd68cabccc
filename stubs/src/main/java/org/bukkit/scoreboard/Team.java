// Stand-in for Bukkit's scoreboard Team, not the real Bukkit: a prefix and the names it holds.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class Team {

    private final Scoreboard scoreboard;
    private final String name;
    private final Set<String> entries = new LinkedHashSet<>();
    private String prefix = "";
    private NameTagVisibility nameTagVisibility = NameTagVisibility.ALWAYS;

    Team(Scoreboard scoreboard, String name) {
        this.scoreboard = scoreboard;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setNameTagVisibility(NameTagVisibility visibility) {
        this.nameTagVisibility = visibility;
    }

    /**
     * An entry is in one team of a scoreboard at most: it leaves its old team.
     */
    public void addPlayer(Player player) {
        Team old = scoreboard.getEntryTeam(player.getName());
        if (old != null) {
            old.entries.remove(player.getName());
        }
        entries.add(player.getName());
    }

    public boolean removePlayer(Player player) {
        return entries.remove(player.getName());
    }

    public boolean hasPlayer(Player player) {
        return entries.contains(player.getName());
    }

    boolean hasEntry(String entry) {
        return entries.contains(entry);
    }
}
