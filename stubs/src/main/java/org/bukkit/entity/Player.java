// Stand-in for Bukkit's Player, not the real Bukkit: only what TntWars calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public interface Player extends HumanEntity {

    Location getLocation();

    boolean teleport(Location location);

    void setGameMode(GameMode mode);

    void setHealth(double health);

    double getMaxHealth();

    void setFoodLevel(int level);

    void setFireTicks(int ticks);

    void setFallDistance(float distance);

    Vector getVelocity();

    void setVelocity(Vector velocity);

    EntityDamageEvent getLastDamageCause();

    void updateInventory();

    void kickPlayer(String reason);

    boolean isOnline();

    void setScoreboard(Scoreboard scoreboard);

    Spigot spigot();

    /**
     * Spigot's additions to the player.
     */
    abstract class Spigot {

        /**
         * Respawns the player if they are dead.
         */
        public abstract void respawn();
    }
}
