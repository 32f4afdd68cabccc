// Stand-in for Bukkit's HumanEntity, not the real Bukkit: only what TntWars calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface HumanEntity extends Entity, CommandSender {

    Inventory getInventory();

    /**
     * Closes the open inventory, then fires InventoryOpenEvent and opens the inventory unless the
     * event is cancelled.
     */
    void openInventory(Inventory inventory);

    /**
     * Fires InventoryCloseEvent for the open inventory, if there is one, and closes it.
     */
    void closeInventory();
}
