// Stand-in for Bukkit's Entity, not the real Bukkit: only what TntWars calls.
package org.bukkit.entity;

public interface Entity {

    EntityType getType();

    void remove();
}
