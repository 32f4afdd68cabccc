// Stand-in for Bukkit's HumanEntity, not the real Bukkit: only what TntWars calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface HumanEntity extends Entity, CommandSender {

    Inventory getInventory();

    /**
     * Fires InventoryOpenEvent and opens the inventory unless the event is cancelled.
     */
    void openInventory(Inventory inventory);

    void closeInventory();
}
