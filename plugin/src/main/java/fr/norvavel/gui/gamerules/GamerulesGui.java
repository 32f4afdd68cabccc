/*
 * Builds the game-rules chest menu: every entry is constructed against this menu so that it queues
 * itself, and then build() creates the Bukkit inventory, places the queued stacks and starts
 * listening for clicks and close.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.TntWars;
import fr.norvavel.gui.Inventory;
import fr.norvavel.gui.gamerules.defaultstartime.DSTPlayerItem;
import fr.norvavel.gui.gamerules.maxplayers.MaxPlayerItem;
import fr.norvavel.gui.gamerules.minplayers.MinPlayerItem;

import org.bukkit.event.inventory.InventoryType;

public class GamerulesGui extends Inventory{

	public GamerulesGui(TntWars tntwars) {
		// Passing false makes clicks on non-air stacks cancelled; the size is the default chest
		// size of 27 slots.
		super("§cGuiItem", InventoryType.CHEST.getDefaultSize(), tntwars, false);
		// each item registers itself with this inventory when built
		new AllowFriendlyFireItem(this);
		new AllowPvpItem(this);
		new AllowBreackChestHandItem(this);
		new AllowBreakChestTntItem(this);
		new LangItem(this);
		new MaxPlayerItem(this);
		new MinPlayerItem(this);
		new DSTPlayerItem(this);
		new DOVDItem(this);
		new DOFDItem(this);
		new KeepInventoryItem(this);
		new KeepLevel(this);
		new UnlimitedFoodItem(this);
		new TeamChatItem(this);
		new DONTD(this);
		new AutoRestartRegenItem(this);
		new AutoRestart(this);
		new AutoRespawn(this);
		// Must come after all entries are created, since an entry constructed later would be
		// neither placed nor registered as a listener.
		build();
	}
}
