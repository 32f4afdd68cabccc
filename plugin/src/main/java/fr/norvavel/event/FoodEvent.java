/*
 * Listener that reads the UNLIMITED_FOOD rule on every hunger change, so switching the rule takes
 * effect at once without registering the listener again.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodEvent extends Core implements Listener {
	
	public FoodEvent(TntWars tntWars) {
		super(tntWars);
	}
	
	@EventHandler
	public void onFoodLevelChangeEvent(FoodLevelChangeEvent e) {
		// With UNLIMITED_FOOD on, the food level never changes.
		if(GameRules.UNLIMITED_FOOD.allow())
			e.setCancelled(true);
	}

}
