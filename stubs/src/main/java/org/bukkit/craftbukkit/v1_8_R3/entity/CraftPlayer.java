// Stand-in for the server's player, not the real server: its place, health, food, inventory,
// permissions and what its client shows.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

/**
 * Imitates the server's player and keeps its state in plain fields; only where it acts other than
 * the server is noted.
 */
public class CraftPlayer implements Player {

    private final CraftServer server;
    private final String name;
    private final EntityPlayer handle = new EntityPlayer();
    private final Inventory inventory = new Inventory(InventoryType.PLAYER, 36, "container.inventory");
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health = 20;
    private int foodLevel = 20;
    private int level;
    private boolean dead;
    private Vector velocity = new Vector();
    private EntityDamageEvent lastDamageCause;
    private Inventory openInventory;
    private Scoreboard scoreboard;

    public CraftPlayer(CraftServer server, String name, Location location, Scoreboard scoreboard) {
        this.server = server;
        this.name = name;
        this.location = location;
        this.scoreboard = scoreboard;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public EntityType getType() {
        return EntityType.PLAYER;
    }

    /**
     * A player leaves the world only by quitting.
     */
    @Override
    public void remove() {
    }

    @Override
    public void sendMessage(String message) {
        server.print("[to " + name + "] " + message);
    }

    @Override
    public boolean isOp() {
        return server.isOp(name);
    }

    @Override
    public boolean hasPermission(String node) {
        return server.hasPermission(name, node);
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    /**
     * Where the player stands, the same object until they move or are teleported.
     */
    public Location getPosition() {
        return location;
    }

    public void setPosition(Location location) {
        this.location = location;
    }

    /**
     * Always returns true and fires no PlayerTeleportEvent in this stub, unlike the server, where
     * a cancelled teleport gives false.
     */
    @Override
    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        this.gameMode = mode;
    }

    public double getHealth() {
        return health;
    }

    /**
     * Setting 0 here does not mark the player dead or fire PlayerDeathEvent, unlike the server,
     * where it kills the player.
     */
    @Override
    public void setHealth(double health) {
        if (health < 0 || health > getMaxHealth()) {
            throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth());
        }
        this.health = health;
    }

    @Override
    public double getMaxHealth() {
        return 20;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    @Override
    public void setFoodLevel(int level) {
        this.foodLevel = level;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isDead() {
        return dead;
    }

    /**
     * Ignores the ticks in this stub, unlike the server, which sets the player on fire.
     */
    @Override
    public void setFireTicks(int ticks) {
    }

    /**
     * Ignores the distance in this stub, unlike the server, which stores it for fall damage.
     */
    @Override
    public void setFallDistance(float distance) {
    }

    @Override
    public Vector getVelocity() {
        return velocity;
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    @Override
    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Does nothing in this stub, unlike the server, which resends the inventory to the client.
     */
    @Override
    public void updateInventory() {
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    @Override
    public void openInventory(Inventory inventory) {
        closeInventory();
        InventoryOpenEvent event = new InventoryOpenEvent(this, inventory);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            openInventory = inventory;
        }
    }

    @Override
    public void closeInventory() {
        if (openInventory != null) {
            server.getPluginManager().callEvent(new InventoryCloseEvent(this, openInventory));
            openInventory = null;
        }
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    @Override
    public void kickPlayer(String reason) {
        server.print("[kick " + name + "] " + reason);
        quit();
    }

    @Override
    public boolean isOnline() {
        return server.getPlayerExact(name) == this;
    }

    /**
     * The player leaves: their open inventory closes, then PlayerQuitEvent, while they are still
     * online.
     */
    public void quit() {
        closeInventory();
        PlayerQuitEvent event = new PlayerQuitEvent(this, name + " left the game");
        server.getPluginManager().callEvent(event);
        if (event.getQuitMessage() != null) {
            server.print("[quit] " + event.getQuitMessage());
        }
        server.removePlayer(this);
    }

    /**
     * Damage lowers health unless its event is cancelled; at 0 health the player dies.
     */
    public void damage(EntityDamageEvent event) {
        if (dead) {
            return;
        }
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            server.print("cancelled");
            return;
        }
        lastDamageCause = event;
        health = Math.max(0, health - event.getDamage());
        server.print("health " + health);
        if (health == 0) {
            die();
        }
    }

    private void die() {
        dead = true;
        PlayerDeathEvent event = new PlayerDeathEvent(this, name + " died");
        server.getPluginManager().callEvent(event);
        if (event.getDeathMessage() != null && !event.getDeathMessage().isEmpty()) {
            server.print("[death] " + event.getDeathMessage());
        }
        if (!event.getKeepInventory()) {
            inventory.clear();
        }
        if (!event.getKeepLevel()) {
            level = 0;
        }
    }

    /**
     * A dead player comes back where PlayerRespawnEvent says, with full health.
     */
    public void respawn() {
        if (!dead) {
            return;
        }
        dead = false;
        PlayerRespawnEvent event = new PlayerRespawnEvent(this, server.getWorld().getSpawnLocation());
        server.getPluginManager().callEvent(event);
        location = event.getRespawnLocation().clone();
        health = getMaxHealth();
        foodLevel = 20;
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void respawn() {
                CraftPlayer.this.respawn();
            }
        };
    }
}
