/*
 * Protects chests and obsidian. It cancels hand breaking of chests, and any explosion that would
 * reach a chest, unless the game rules allow them. It always blocks breaking obsidian, and keeps
 * non-operators out of chests except while a match is on.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;

public class ChestExplodEvent extends Core implements Listener {


    public ChestExplodEvent(TntWars tntWars) {
        super(tntWars);
    }

    @EventHandler
    public void onBlockBreakEvent(BlockBreakEvent e)
    {
        Block b = e.getBlock();

        if(b.getType().equals(Material.CHEST) && !GameRules.ALLOW_BREAK_CHEST_HAND.allow())
        {
            e.setCancelled(true);
        }

        if(b.getType().equals(Material.OBSIDIAN)) // Obsidian can never be broken
        {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onTntExplod(EntityExplodeEvent e)
    {
    	// One chest in the blast list cancels the whole explosion, so no block around it is
    	// destroyed either. The loop keeps going after that but changes nothing.
    	for(Block b: e.blockList()) {
    		
    		if(b.getType().equals(Material.CHEST) && !GameRules.ALLOW_BREAK_CHEST_TNT.allow())
    		{
    			e.setCancelled(true);
    		}
    	}
    }

    @EventHandler
    public void onInvetoryOpenEvent(InventoryOpenEvent e)
    {
        if(e.getInventory() == null)
        {
            return;
        }

        // isStarting is the in-game state set by GameManager.start, so chests open only during a
        // match, while operators can open them at any time.
        if(e.getInventory().getType().equals(InventoryType.CHEST) && !e.getPlayer().isOp() && !getGameStats().isStarting())
        {
        	e.setCancelled(true);
        }
    }
}
