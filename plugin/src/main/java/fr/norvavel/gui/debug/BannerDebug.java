/*
 * Debug item that queues its own Banner entry at slot 1 and then fills the owning inventory with
 * one red banner per PatternType, each named after its pattern.
 */
package fr.norvavel.gui.debug;

import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;

public class BannerDebug extends GuiItem {

	public BannerDebug(Inventory inventory) {
		super(inventory, "Banner", 1, 1, Material.BANNER);
		build();
		// These banners go straight into the live Bukkit inventory at its first free slots, so the
		// owner must already be built.
		for(PatternType patern : PatternType.values()) {
			ItemStack banner = new ItemStack(Material.BANNER);
			BannerMeta bm = (BannerMeta)banner.getItemMeta();
			bm.setDisplayName(patern.toString());
			bm.addPattern(new Pattern(DyeColor.RED, patern));
			banner.setItemMeta(bm);
			this.getInventory().getInventory().addItem(banner);
		}
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		
	}

}
