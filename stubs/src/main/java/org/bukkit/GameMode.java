// Stand-in for Bukkit's GameMode, not the real Bukkit.
package org.bukkit;

public enum GameMode {
    SURVIVAL, ADVENTURE, SPECTATOR
}
