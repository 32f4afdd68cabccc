/*
 * Decides which entity damage goes through and fills the shared last-damagers collection that
 * PlayerDeath reads to spot TNT kills. onDamageByEntity (HIGH) runs before onDamage (HIGHEST), and
 * since EntityDamageByEntityEvent is an EntityDamageEvent, invincibility still cancels a hit the
 * first handler allowed.
 */
package fr.norvavel.event;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageEvent extends Core implements Listener {
	
	public DamageEvent(TntWars tntWars) {
		super(tntWars);
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onDamage(EntityDamageEvent e) {
		if(getGameManager().isInvincible()) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onDamageByEntity(EntityDamageByEntityEvent e) {
		// An event already cancelled by an earlier listener is not tracked.
		if(e.isCancelled())return;
		
		Player victim = null;
		Player damager = null;
		
		if(e.getEntity().getType().equals(EntityType.PLAYER))
			victim = (Player) e.getEntity();
		else e.setCancelled(true);
		
		// TNT and TNT-minecart hits mark the victim and return before the PvP rules, so explosion
		// damage to a player is never cancelled here. Any other non-player damager clears the
		// mark.
		if (e.getDamager().getType().equals(EntityType.PLAYER)) {
			damager = (Player) e.getDamager();
		}else if(e.getDamager().getType().equals(EntityType.PRIMED_TNT) 
				|| e.getDamager().getType().equals(EntityType.MINECART_TNT)){
			if(victim != null)
				getLastDamagers().add(victim);
			return;
		}else {
			getLastDamagers().remove(victim);
		}
		
		if(damager == null) {
			// A hit on a non-player stays cancelled.
			e.setCancelled(victim == null);
			return;
		}
		
		if(!GameRules.ALLOW_PVP.allow()) {
			e.setCancelled(true);
		}else {
			// Friendly fire is cancelled only when both players are on the same side, blue or red.
			if(!GameRules.ALLOW_DO_DAMAGE_OWN_TEAM.allow()) {
				if((getTeam().isBlue(victim) && getTeam().isBlue(damager)) 
						|| (getTeam().isRed(victim) && getTeam().isRed(damager))) {
					e.setCancelled(true);
				}
			}
		}
		
	}}
