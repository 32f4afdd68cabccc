// Stand-in for Bukkit's PatternType, not the real Bukkit: the patterns TntWars uses.
package org.bukkit.block.banner;

public enum PatternType {
    GRADIENT, GRADIENT_UP, HALF_VERTICAL, HALF_VERTICAL_MIRROR, STRAIGHT_CROSS, STRIPE_CENTER,
    STRIPE_DOWNLEFT, STRIPE_DOWNRIGHT, STRIPE_MIDDLE
}
