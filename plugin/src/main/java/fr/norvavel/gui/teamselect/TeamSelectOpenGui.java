/*
 * Supplies the compass item named from Chat.TEAM_SELEC_ITEM_NAME's base text. This is the item
 * tied to opening the team selector.
 */
package fr.norvavel.gui.teamselect;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.utils.Chat;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeamSelectOpenGui extends Core {

	public TeamSelectOpenGui(TntWars tntWars) {
		super(tntWars);
	}
	
	public ItemStack getItem() {
		// A new ItemStack is made on each call, so every caller gets its own compass.
		ItemStack it = new ItemStack(Material.COMPASS);
		ItemMeta m = it.getItemMeta();
		m.setDisplayName(Chat.TEAM_SELEC_ITEM_NAME.getBase());
		// The meta is written back because the edited ItemMeta does not change the stack until
		// setItemMeta is called.
		it.setItemMeta(m);
		return it;
	}

}
