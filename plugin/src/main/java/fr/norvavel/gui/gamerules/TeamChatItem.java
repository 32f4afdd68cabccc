/*
 * On/off button at slot 13 for the team-chat rule. A stack size of 1 marks it on and -1 off; it is
 * read from the rule at start and swapped on each click with the name colour and the stored value.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class TeamChatItem extends GuiItem {

	public TeamChatItem(Inventory inventory) {
		super(inventory);
		setMaterial(Material.BOAT);
		if(GameRules.TEAM_CHAT.allow()){
			setName("§a "+GameRules.TEAM_CHAT.toString());
			setSize(1);
		}else{
			setName("§c "+GameRules.TEAM_CHAT.toString());
			setSize(-1);
		}
		setSlot(13);
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		if(getSize()==1){
			setSize(-1);
			setName("§c "+GameRules.TEAM_CHAT.toString());
			GameRules.TEAM_CHAT.setValue(0);
			build();
		}else{
			setSize(1);
			GameRules.TEAM_CHAT.setValue(1);
			setName("§a "+GameRules.TEAM_CHAT.toString());
			build();
		}
		// Cancelling the click keeps the player from taking the item.
		e.setCancelled(true);
	}

}
