/*
 * Rule settings chest of the default chest size. Each item's constructor builds it, which only
 * queues the item here, and each item picks its own slot.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.TntWars;
import fr.norvavel.gui.Inventory;
import fr.norvavel.gui.gamerules.defaultstartime.DSTPlayerItem;
import fr.norvavel.gui.gamerules.maxplayers.MaxPlayerItem;
import fr.norvavel.gui.gamerules.minplayers.MinPlayerItem;

import org.bukkit.event.inventory.InventoryType;

public class GamerulesGui extends Inventory {

	public GamerulesGui(TntWars tntwars) {
		super("§cGuiItem", InventoryType.CHEST.getDefaultSize(), tntwars, false);
		new AllowFriendlyFireItem(this);
		new AllowPvpItem(this);
		new AllowBreackChestHandItem(this);
		new AllowBreakChestTntItem(this);
		new LangItem(this);
		
		/*
		 * Teams
		 */
		
		new MaxPlayerItem(this);
		new MinPlayerItem(this);
		
		/*
		 * Temps
		 */
		
		new DSTPlayerItem(this);
		
		/*
		 * Joueurs
		 */
		
		new DOVDItem(this);
		new DOFDItem(this);
		
		new KeepInventoryItem(this);
		new KeepLevel(this);
		new UnlimitedFoodItem(this);
		new TeamChatItem(this);
		new DONTD(this);
		
		new AutoRestartRegenItem(this);
		new AutoRestart(this);
		
		// This must run after every item exists, because it places the queued stacks and starts
		// each item listening for clicks.
		build();
	}

}
