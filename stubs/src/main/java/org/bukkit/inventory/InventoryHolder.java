// Stand-in for Bukkit's InventoryHolder, not the real Bukkit.
package org.bukkit.inventory;

public interface InventoryHolder {
}
