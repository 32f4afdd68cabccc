/*
 * Red banner in the team selector. A click by a player already on red only sends a message. Any
 * other click hands the player to the team's canJoinRed.
 */
package fr.norvavel.gui.teamselect;

import fr.norvavel.TntWars;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;
import fr.norvavel.utils.Chat;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.meta.BannerMeta;

public class RedBannerItem extends GuiItem{

	TntWars twars;
	public RedBannerItem(Inventory inventory, TntWars twars) {
		super(inventory, Chat.JOIN_RED_TEAM.getBase(), 1, 1, Material.BANNER);
		this.twars = twars;
		// setSlot(14) after the super call puts the banner in slot 14, two slots right of the blue
		// banner's 12.
		setSlot(14);
		// build() runs first so that getItem() returns the built banner, whose meta is then
		// recoloured red.
		build();
		BannerMeta bmw = (BannerMeta) getItem().getItemMeta();
		bmw.setBaseColor(DyeColor.RED);
		getItem().setItemMeta(bmw);
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		// The cast assumes that the clicking entity is a Player.
		Player p = (Player) e.getWhoClicked();
		if(twars.getTeam().isRed(p)) {
			p.sendMessage(Chat.YOU_ARE_ALREADY_RED.getMessage());
			return;
		}
		// Players who are not yet red are passed to canJoinRed.
		twars.getTeam().canJoinRed(p);
	}

}
