/*
 * Toggle at slot 12 for the unlimited-food rule, which tracks its state in the stack size: 1 is on
 * and -1 off. The constructor copies the rule, and each click inverts the size, the green or red
 * name and the rule value, 1 or 0.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

public class UnlimitedFoodItem extends GuiItem{

	public UnlimitedFoodItem(Inventory inventory) {
		super(inventory);
		setMaterial(Material.COOKED_CHICKEN);
		if(GameRules.UNLIMITED_FOOD.allow()){
			setName("§a "+GameRules.UNLIMITED_FOOD.toString());
			setSize(1);
		}else{
			setName("§c "+GameRules.UNLIMITED_FOOD.toString());
			setSize(-1);
		}
		setSlot(12);
		build();
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		if(getSize()==1){
			setSize(-1);
			setName("§c "+GameRules.UNLIMITED_FOOD.toString());
			GameRules.UNLIMITED_FOOD.setValue(0);
			build();
		}else{
			setSize(1);
			GameRules.UNLIMITED_FOOD.setValue(1);
			setName("§a "+GameRules.UNLIMITED_FOOD.toString());
			build();
		}
		e.setCancelled(true);
	}

}
