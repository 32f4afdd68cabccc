// Stand-in for Bukkit's Inventory, not the real Bukkit: numbered slots, equal only to itself.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {

    private final InventoryType type;
    private final String name;
    private final ItemStack[] items;

    public Inventory(InventoryHolder owner, int size, String name) {
        this(InventoryType.CHEST, size, name);
    }

    public Inventory(InventoryType type, int size, String name) {
        this.type = type;
        this.name = name;
        this.items = new ItemStack[size];
    }

    public InventoryType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /**
     * Puts each item in the first empty slot; what finds none is left out.
     */
    public void addItem(ItemStack... added) {
        for (ItemStack item : added) {
            for (int i = 0; i < items.length; i++) {
                if (items[i] == null) {
                    items[i] = item;
                    break;
                }
            }
        }
    }

    public void clear() {
        for (int i = 0; i < items.length; i++) {
            items[i] = null;
        }
    }
}
