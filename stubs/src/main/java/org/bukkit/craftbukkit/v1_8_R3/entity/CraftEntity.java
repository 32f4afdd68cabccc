// Stand-in for the server's entities, not the real server: a TNT, a TNT minecart or a zombie that
// hits a player from the console.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftEntity implements Entity {

    private final EntityType type;

    public CraftEntity(EntityType type) {
        this.type = type;
    }

    @Override
    public EntityType getType() {
        return type;
    }

    /**
     * The stand-in world keeps no entities, so there is nothing to take out of it.
     */
    @Override
    public void remove() {
    }
}
