/*
 * On/off button at slot 11 for the keep-level rule, whose stack size doubles as its state: 1 means
 * on and -1 off, seeded from the rule and flipped on every click along with the name colour.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class KeepLevel extends GuiItem{

	public KeepLevel(Inventory inventory) {
		super(inventory);
		setMaterial(Material.EXP_BOTTLE);
		if(GameRules.KEEP_LEVEL.allow()){
			setName("§a "+GameRules.KEEP_LEVEL.toString());
			setSize(1);
		}else{
			setName("§c "+GameRules.KEEP_LEVEL.toString());
			setSize(-1);
		}
		setSlot(11);
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		// The stored size, not the rule, decides which way the toggle goes.
		if(getSize()==1){
			setSize(-1);
			setName("§c "+GameRules.KEEP_LEVEL.toString());
			GameRules.KEEP_LEVEL.setValue(0);
			build();
		}else{
			setSize(1);
			GameRules.KEEP_LEVEL.setValue(1);
			setName("§a "+GameRules.KEEP_LEVEL.toString());
			build();
		}
		e.setCancelled(true);
	}

}
