// Stand-in for Bukkit's NameTagVisibility, not the real Bukkit.
package org.bukkit.scoreboard;

public enum NameTagVisibility {
    ALWAYS, NEVER, HIDE_FOR_OTHER_TEAMS, HIDE_FOR_OWN_TEAM
}
