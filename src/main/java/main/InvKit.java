/*
 * Plugin entry point that registers the kit listener on enable and opens the kit selection menu
 * for the Kit command. The menu's title and the chestplate materials placed in it are the two
 * values the listener matches on, so they have to stay in step with Kits_2.
 */
package main;

import Kits.Kits_2;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class InvKit extends JavaPlugin implements CommandExecutor{
	
	/**
	 * Holds the most recently created menu; each Kit command replaces it with a new inventory.
	 */
	private Inventory inv = null;
	
	@Override
	public void onDisable() {

	}

	@Override
	public void onEnable() {
		// Without this registration no menu click is handled, so the kits would be shown but never
		// handed out.
		getServer().getPluginManager().registerEvents(new Kits_2(), this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// only players can open the kit menu
		if(!(sender instanceof Player)) {
			// Returning false makes Bukkit show the command's usage text to the console or other
			// non-player sender.
			return false;
		}
		Player p = (Player) sender;
		Location loc = p.getLocation();
		if(cmd.getName().equalsIgnoreCase("Kit")) {
			p.playSound(loc, Sound.ANVIL_LAND, 2, 2);
			// 18 slots make two rows of nine, and the null holder means the inventory belongs to
			// no block or entity.
			inv = p.getPlayer().getServer().createInventory(null, 18, "§6Kits");
			
			ItemStack playerKit = new ItemStack(Material.LEATHER_CHESTPLATE);
			ItemMeta playerKitMeta = playerKit.getItemMeta();
			playerKitMeta.setDisplayName("§a§lSpieler §f§lKit");
			playerKit.setItemMeta(playerKitMeta);
			
			ItemStack premiumKit = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
			ItemMeta premiumKitMeta = premiumKit.getItemMeta();
			premiumKitMeta.setDisplayName("§l§6Premium §f§lKit");
			premiumKit.setItemMeta(premiumKitMeta);
			
			ItemStack ytKit = new ItemStack(Material.IRON_CHESTPLATE);
			ItemMeta ytKitMeta = ytKit.getItemMeta();
			ytKitMeta.setDisplayName("§l§5YT §f§LKit");
			ytKit.setItemMeta(ytKitMeta);
			
			ItemStack teamKit = new ItemStack(Material.DIAMOND_CHESTPLATE);
			ItemMeta teamKitMeta = teamKit.getItemMeta();
			teamKitMeta.setDisplayName("§l§cTeamMitglied §f§lKit ");
			teamKit.setItemMeta(teamKitMeta);
			
			ItemStack filler = new ItemStack(Material.STAINED_GLASS_PANE);
			ItemMeta fillerMeta = filler.getItemMeta();
			fillerMeta.setDisplayName(" ");
			filler.setItemMeta(fillerMeta);
			
			// Kit entries sit at slots 1 and 7 in the first row and at 11 and 15 in the second,
			// with filler panes in the other fourteen slots.
			inv.setItem(0, filler);
			inv.setItem(1, playerKit);
			inv.setItem(2, filler);
			inv.setItem(3, filler);
			inv.setItem(4, filler);
			inv.setItem(5, filler);
			inv.setItem(6, filler);
			inv.setItem(7, ytKit);
			inv.setItem(8, filler);
			inv.setItem(9, filler);
			inv.setItem(10, filler);
			inv.setItem(11, premiumKit);
			inv.setItem(12, filler);
			inv.setItem(13, filler);
			inv.setItem(14, filler);
			inv.setItem(15, teamKit);
			inv.setItem(16, filler);
			inv.setItem(17, filler);
			p.getPlayer().openInventory(inv);
		}
		// True is returned for any command name, so a command other than Kit also ends without a
		// usage message.
		return true;
	}

}
