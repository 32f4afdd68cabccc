// Stand-in for Bukkit's EntitySpawnEvent, not the real Bukkit. The stand-in world spawns no
// entities, so nothing fires it.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntitySpawnEvent extends EntityEvent {

    public EntitySpawnEvent(Entity entity) {
        super(entity);
    }
}
