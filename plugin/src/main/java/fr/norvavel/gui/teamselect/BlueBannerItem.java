/*
 * Blue banner in the team selector. A click by a player already on blue only sends a message. Any
 * other click hands the player to the team's canJoinBlue.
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

public class BlueBannerItem extends GuiItem{

	TntWars twars;
	public BlueBannerItem(Inventory inventory, TntWars twars) {
		super(inventory, Chat.JOIN_BLUE_TEAM.getBase(), 0, 1, Material.BANNER);
		this.twars = twars;
		// setSlot(12) after the super call puts the banner in slot 12 of the menu.
		setSlot(12);
		// build() runs first so that getItem() returns the built banner, whose meta is then
		// recoloured blue.
		build();
		BannerMeta bmw = (BannerMeta) getItem().getItemMeta();
		bmw.setBaseColor(DyeColor.BLUE);
		getItem().setItemMeta(bmw);
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		// The cast assumes that the clicking entity is a Player.
		Player p = (Player) e.getWhoClicked();
		if(twars.getTeam().isBlue(p)) {
			p.sendMessage(Chat.YOU_ARE_ALREADY_BLUE.getMessage());
			return;
		}
		// Players who are not yet blue are passed to canJoinBlue.
		twars.getTeam().canJoinBlue(p);
	}

}
