// Stand-in for Bukkit's Difficulty, not the real Bukkit.
package org.bukkit;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
