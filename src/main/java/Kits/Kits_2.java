/*
 * Hands out one of four equipment kits when a player clicks an entry in the kit menu. Each click
 * event rebuilds a sword and four armor pieces for all four kits, then acts only when the clicked
 * view's title matches the menu title that InvKit's command creates. The clicked item's material
 * picks the kit: a leather, chainmail, iron or diamond chestplate. Every kit except the leather
 * one also needs a permission, and both a grant and a refusal close the menu and play a sound.
 */
package Kits;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Registered once by InvKit.onEnable and holds no fields, so each click event is handled on its
 * own.
 */
public class Kits_2 implements Listener{

	/**
	 * Bukkit calls this for every inventory click on the server, not only in the kit menu, so the
	 * title check further down is what limits its effect.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// The clicker is cast to Player, and the location read here is where every feedback sound
		// plays.
		Player p = (Player) event.getWhoClicked();
		Location loc = p.getLocation();
		
		//Spieler Kit
		ItemStack playerSword = new ItemStack(Material.STONE_SWORD, 1);
		// addUnsafeEnchantment attaches the enchantment without Bukkit's item-type and level
		// validation; the basic kit's stone sword gets DAMAGE_ALL at level 2.
		playerSword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		ItemMeta playerSwordMeta = playerSword.getItemMeta();
		// Every piece of a kit carries the same display name, which is the kit label shown in its
		// tooltip.
		playerSwordMeta.setDisplayName("§a§lSpieler §f§lKit");
		playerSword.setItemMeta(playerSwordMeta);
		
		ItemStack playerBoots = new ItemStack(Material.LEATHER_BOOTS);
		ItemMeta playerBootsMeta = playerBoots.getItemMeta();
		playerBootsMeta.setDisplayName("§a§lSpieler §f§lKit");
		playerBoots.setItemMeta(playerBootsMeta);
		
		ItemStack playerChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemMeta playerChestplateMeta = playerChestplate.getItemMeta();
		playerChestplateMeta.setDisplayName("§a§lSpieler §f§lKit");
		playerChestplate.setItemMeta(playerChestplateMeta);
		
		ItemStack playerHelmet = new ItemStack(Material.LEATHER_HELMET);
		ItemMeta playerHelmetMeta = playerHelmet.getItemMeta();
		playerHelmetMeta.setDisplayName("§a§lSpieler §f§lKit");
		playerHelmet.setItemMeta(playerHelmetMeta);
		
		ItemStack playerLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemMeta playerLeggingsMeta = playerLeggings.getItemMeta();
		playerLeggingsMeta.setDisplayName("§a§lSpieler §f§lKit");
		playerLeggings.setItemMeta(playerLeggingsMeta);
		
		//Premium Kit
		ItemStack premiumSword = new ItemStack(Material.IRON_SWORD, 1);
		// The chainmail kit moves up to an iron sword but only at DAMAGE_ALL level 1, one level
		// below the stone sword above.
		premiumSword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta premiumSwordMeta = premiumSword.getItemMeta();
		premiumSwordMeta.setDisplayName("§6§LPREMIUM KIT");
		premiumSword.setItemMeta(premiumSwordMeta);
		
		ItemStack premiumHelmet = new ItemStack(Material.CHAINMAIL_HELMET);
		ItemMeta premiumHelmetMeta = premiumHelmet.getItemMeta();
		premiumHelmetMeta.setDisplayName("§6§LPREMIUM KIT");
		premiumHelmet.setItemMeta(premiumHelmetMeta);
		
		ItemStack premiumChestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemMeta premiumChestplateMeta = premiumChestplate.getItemMeta();
		premiumChestplateMeta.setDisplayName("§6§LPREMIUM KIT");
		premiumChestplate.setItemMeta(premiumChestplateMeta);
		
		ItemStack premiumLeggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
		ItemMeta premiumLeggingsMeta = premiumLeggings.getItemMeta();
		premiumLeggingsMeta.setDisplayName("§6§LPREMIUM KIT");
		premiumLeggings.setItemMeta(premiumLeggingsMeta);
		
		ItemStack premiumBoots = new ItemStack(Material.CHAINMAIL_BOOTS);
		ItemMeta premiumBootsMeta = premiumBoots.getItemMeta();
		premiumBootsMeta.setDisplayName("§6§LPREMIUM KIT");
		premiumBoots.setItemMeta(premiumBootsMeta);
		
		//YT Kit
		ItemStack ytSword = new ItemStack(Material.IRON_SWORD, 1);
		// This kit's sword adds KNOCKBACK 2 on top of DAMAGE_ALL 1.
		ytSword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ytSword.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
		ItemMeta ytSwordMeta = ytSword.getItemMeta();
		ytSwordMeta.setDisplayName("§5§lYT KIT");
		ytSword.setItemMeta(ytSwordMeta);
		
		ItemStack ytHelmet = new ItemStack(Material.IRON_HELMET);
		ItemMeta ytHelmetMeta = ytHelmet.getItemMeta();
		ytHelmetMeta.setDisplayName("§5§lYT KIT");
		ytHelmet.setItemMeta(ytHelmetMeta);
		
		ItemStack ytChestplate = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta ytChestplateMeta = ytChestplate.getItemMeta();
		ytChestplateMeta.setDisplayName("§5§lYT KIT");
		ytChestplate.setItemMeta(ytChestplateMeta);
		
		ItemStack ytLeggings = new ItemStack(Material.IRON_LEGGINGS);
		ItemMeta ytLeggingsMeta = ytLeggings.getItemMeta();
		ytLeggingsMeta.setDisplayName("§5§lYT KIT");
		ytLeggings.setItemMeta(ytLeggingsMeta);
		
		ItemStack ytBoots = new ItemStack(Material.IRON_BOOTS);
		ItemMeta ytBootsMeta = ytBoots.getItemMeta();
		ytBootsMeta.setDisplayName("§5§lYT KIT");
		ytBoots.setItemMeta(ytBootsMeta);
		
		//Team Kit
		ItemStack teamSword = new ItemStack(Material.IRON_SWORD, 1);
		// The diamond kit's sword combines DAMAGE_ALL 2 with KNOCKBACK 2, the highest levels among
		// the four swords.
		teamSword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		teamSword.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
		ItemMeta teamSwordMeta = teamSword.getItemMeta();
		teamSwordMeta.setDisplayName("§4§lTEAM KIT");
		teamSword.setItemMeta(teamSwordMeta);
		
		ItemStack teamHelmet = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta teamHelmetMeta = teamHelmet.getItemMeta();
		teamHelmetMeta.setDisplayName("§4§lTEAM KIT");
		teamHelmet.setItemMeta(teamHelmetMeta);
		
		ItemStack teamChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta teamChestplateMeta = teamChestplate.getItemMeta();
		teamChestplateMeta.setDisplayName("§4§lTEAM KIT");
		teamChestplate.setItemMeta(teamChestplateMeta);
		
		ItemStack teamLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemMeta teamLeggingsMeta = teamLeggings.getItemMeta();
		teamLeggingsMeta.setDisplayName("§4§lTEAM KIT");
		teamLeggings.setItemMeta(teamLeggingsMeta);
		
		ItemStack teamBoots = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta teamBootsMeta = teamBoots.getItemMeta();
		teamBootsMeta.setDisplayName("§4§lTEAM KIT");
		teamBoots.setItemMeta(teamBootsMeta);
		
		// The menu is recognised only by its title, compared ignoring case against the title
		// InvKit passes to createInventory; changing one without the other lets every menu click
		// fall through untouched.
		if(event.getInventory().getName().equalsIgnoreCase("§6Kits")) {
			// Cancelling before the null check stops every click in this view from moving items,
			// including clicks on filler panes and empty slots.
			event.setCancelled(true);
			// clicks outside the inventory have no item
			if(event.getCurrentItem() == null) {
				return;
			}
			// Only the material decides the kit, since the menu entries' display names differ from
			// the kit names and are never compared. A filler pane or any other material matches no
			// branch and leaves the menu open.
			if(event.getCurrentItem().getType() == Material.LEATHER_CHESTPLATE) {
				// addItem places the sword and beef in free or stackable slots, while the set
				// calls replace any armor already worn.
				p.getInventory().addItem(playerSword);
				p.getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 16));
				p.getInventory().setBoots(playerBoots);
				p.getInventory().setChestplate(playerChestplate);
				p.getInventory().setLeggings(playerLeggings);
				p.getInventory().setHelmet(playerHelmet);
				// Volume and pitch are both 2, and the menu closes before the confirmation message
				// is sent.
				p.playSound(loc, Sound.CAT_MEOW, 2, 2);
				event.getView().close();
				p.sendMessage("§3Du hast das §a§lSPIELER KIT §3gewählt!");
			}else if(event.getCurrentItem().getType() == Material.CHAINMAIL_CHESTPLATE) {
					// The permission is checked twice, once to grant and once to refuse, and the
					// two conditions are complementary, so exactly one block runs per click.
					if(p.hasPermission("Kits.Premium")) {
						p.getInventory().addItem(premiumSword);
						p.getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 16));
						p.getInventory().setBoots(premiumBoots);
						p.getInventory().setChestplate(premiumChestplate);
						p.getInventory().setLeggings(premiumLeggings);
						p.getInventory().setHelmet(premiumHelmet);
						p.playSound(loc, Sound.CAT_MEOW, 2, 2);
						event.getView().close();
						p.sendMessage("§3Du hast das §6§LPREMIUM KIT §3gewählt!");
					}
					// A refused click was already cancelled above, so nothing leaves the menu; the
					// player only sees it close, gets a message and hears a different sound.
					if(!p.hasPermission("Kits.Premium")) {
						event.getView().close();
						p.sendMessage("§3Du hast keine §4§lRechte §3auf dieses Kit!");
						p.playSound(loc, Sound.ANVIL_BREAK, 2, 2);
					}
				}else if(event.getCurrentItem().getType() == Material.IRON_CHESTPLATE) {
						// Same grant-or-refuse pattern as the chainmail branch, gated by Kits.YT.
						if(p.hasPermission("Kits.YT")) {
							p.getInventory().addItem(ytSword);
							p.getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 16));
							p.getInventory().setBoots(ytBoots);
							p.getInventory().setChestplate(ytChestplate);
							p.getInventory().setLeggings(ytLeggings);
							p.getInventory().setHelmet(ytHelmet);
							p.playSound(loc, Sound.CAT_MEOW, 2, 2);
							event.getView().close();
							p.sendMessage("§3Du hast das §5§lYT KIT §3gewählt!");
						}
						if(!p.hasPermission("Kits.YT")) {
							event.getView().close();
							p.sendMessage("§3Du hast keine §4§lRechte §3auf dieses Kit!");
							p.playSound(loc, Sound.ANVIL_BREAK, 2, 2);
						}
					}else if(event.getCurrentItem().getType() == Material.DIAMOND_CHESTPLATE) {
							// Kits.Team gates the diamond kit in the same way.
							if(p.hasPermission("Kits.Team")) {
								p.getInventory().addItem(teamSword);
								p.getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 16));
								p.getInventory().setBoots(teamBoots);
								p.getInventory().setChestplate(teamChestplate);
								p.getInventory().setLeggings(teamLeggings);
								p.getInventory().setHelmet(teamHelmet);
								p.playSound(loc, Sound.CAT_MEOW, 2, 2);
								event.getView().close();
								p.sendMessage("§3Du hast das §4§lTEAM KIT §3gewählt!");
							}
							if(!p.hasPermission("Kits.Team")) {
								event.getView().close();
								p.sendMessage("§3Du hast keine §4§lRechte §3auf dieses Kit!");
								p.playSound(loc, Sound.ANVIL_BREAK, 2, 2);
							}
						}
		}
		
		
	}
	
}
