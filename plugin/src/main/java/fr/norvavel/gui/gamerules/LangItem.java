/*
 * Language banner at slot 4. The constructor draws the French banner when the LANG rule allows and
 * the English one otherwise. A click flips the rule between 0 and 1, loads the matching
 * translation, then reopens a fresh GamerulesGui so every item is redrawn in the new language.
 */
package fr.norvavel.gui.gamerules;

import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.GuiItem;
import fr.norvavel.gui.Inventory;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;

public class LangItem extends GuiItem {

	public LangItem(Inventory inventory) {
		super(inventory);
		setMaterial(Material.BANNER);
		setName("Awsome Banner !");
		setSize(1);
		setSlot(4);
		// There is no build() call here, because each banner method places the item itself.
		if (GameRules.LANG.allow()) {
			buildFrenshBanner();
		} else {
			buildEnglishBanner();
		}
	}

	@Override
	public void onInteract(InventoryClickEvent e) {
		e.setCancelled(true);
		if (GameRules.LANG.allow()) {
			GameRules.LANG.setValue(0);
		} else {
			GameRules.LANG.setValue(1);
		}
		// The value just written picks the language: 0 loads English and 1 loads French.
		if (GameRules.LANG.getValue() == 0) {
			getInventory().tntWars.getTranslate().translteEnglish();
		} else {
			getInventory().tntWars.getTranslate().translateFrensh();
		}
		e.getWhoClicked().closeInventory();
		e.getWhoClicked().openInventory(
				new GamerulesGui(getInventory().tntWars).getInventory());
	}

	public void buildEnglishBanner() {
		// A fresh stack gives empty meta; addPattern appends, so reusing the old meta would pile
		// these layers on top of earlier ones.
		setItem(new ItemStack(getMaterial(), getSize()));
		BannerMeta bm = (BannerMeta) getItem().getItemMeta();
		bm.setDisplayName("§cLang §r: §eEnglish");
		bm.setBaseColor(DyeColor.WHITE);
		bm.addPattern(new Pattern(DyeColor.BLUE, PatternType.GRADIENT));
		bm.addPattern(new Pattern(DyeColor.BLUE, PatternType.GRADIENT_UP));
		bm.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_DOWNLEFT));
		bm.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_DOWNRIGHT));
		bm.addPattern(new Pattern(DyeColor.RED, PatternType.STRIPE_DOWNLEFT));
		bm.addPattern(new Pattern(DyeColor.RED, PatternType.STRIPE_DOWNRIGHT));
		bm.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_MIDDLE));
		bm.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_CENTER));
		bm.addPattern(new Pattern(DyeColor.RED, PatternType.STRAIGHT_CROSS));
		getItem().setItemMeta(bm);
		// Before the owning menu has a Bukkit inventory the item is handed to addItem; once one
		// exists its slot is overwritten in place.
		if (getInventory().getInventory() == null) {
			getInventory().addItem(this);
		} else {
			getInventory().getInventory().setItem(getSlot(), getItem());
		}
	}

	public void buildFrenshBanner() {
		// Starts from a new stack for the same reason as the English banner, so no earlier layers
		// remain.
		setItem(new ItemStack(getMaterial(), getSize()));
		BannerMeta bm = (BannerMeta) getItem().getItemMeta();
		bm.setDisplayName("§cLang §r: §eFrench");
		bm.setBaseColor(DyeColor.WHITE);
		bm.addPattern(new Pattern(DyeColor.BLUE, PatternType.HALF_VERTICAL));
		bm.addPattern(new Pattern(DyeColor.RED, PatternType.HALF_VERTICAL_MIRROR));
		bm.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_CENTER));
		getItem().setItemMeta(bm);
		if (getInventory().getInventory() == null) {
			getInventory().addItem(this);
		} else {
			getInventory().getInventory().setItem(getSlot(), getItem());
		}
	}
}
