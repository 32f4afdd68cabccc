// Stand-in for Bukkit's DyeColor, not the real Bukkit: the colours TntWars uses.
package org.bukkit;

public enum DyeColor {
    WHITE, RED, BLUE
}
