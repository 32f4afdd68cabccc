// Stand-in for Bukkit's Material, not the real Bukkit: the materials TntWars and the console name.
package org.bukkit;

public enum Material {
    AIR, BANNER, BED, BOAT, BREAD, CARROT_ITEM, CHAINMAIL_BOOTS, CHEST, COMPASS, COOKED_CHICKEN,
    DIAMOND_SWORD, DIRT, DRAGON_EGG, EXP_BOTTLE, EYE_OF_ENDER, GOLD_SWORD, GRASS, OBSIDIAN, SKULL_ITEM,
    STONE, TNT, TRAPPED_CHEST
}
