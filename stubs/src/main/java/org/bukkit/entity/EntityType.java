// Stand-in for Bukkit's EntityType, not the real Bukkit: the entities TntWars and the console name.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, PRIMED_TNT, MINECART_TNT, ZOMBIE
}
