// Stand-in for Bukkit's InventoryType, not the real Bukkit.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST(27), PLAYER(36);

    private final int size;

    InventoryType(int size) {
        this.size = size;
    }

    public int getDefaultSize() {
        return size;
    }
}
