/*
 * Tests drive the kit plug-in only through commands and clicks on a Server that loads its main
 * class from plugin.yml. They then check the player's inventory, worn armour, heard sounds and
 * received messages. JUnit creates a new instance for each test method, so every test gets a fresh
 * Server and Player with the plug-in already loaded by the constructor. clickKit opens the menu
 * and picks a slot, and assertKit checks what one successful pick leaves behind.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

/** Each job through InvKit and Kits_2 as the server stand-in loads them from plugin.yml. */
public class InvKitTest {
	private final Server server = new Server();
	private final Player player = new Player("Steve", server);
	private final PlayerInventory own = player.getInventory();

	public InvKitTest() throws Exception {
		// Without this load, the command map stays empty and every dispatch would answer with the
		// unknown-command message instead of reaching the plug-in.
		server.load(getClass().getClassLoader());
	}

	private Inventory menu() {
		// While the kit menu is open this is the menu, and after closeInventory it is the player's
		// own inventory again.
		return player.getOpenInventory().getTopInventory();
	}

	private void clickKit(int slot) throws Exception {
		server.dispatch(player, "kit");
		assertTrue(server.click(player, slot).isCancelled());
		// Passes only if the plug-in closed the menu after the click, because closing resets the
		// view to the player's own inventory.
		assertSame(own, menu());
	}

	private void assertKit(String sword, String armour, String set, String message) {
		// The expected text follows ItemStack.toString: type, amount, display name, then the
		// enchantments in the order they were added.
		assertEquals(sword, own.getItem(0).toString());
		assertEquals("COOKED_BEEF x16", own.getItem(1).toString());
		// An empty slot 2 shows a kit adds exactly two stacks, the sword and the beef.
		assertNull(own.getItem(2));
		// Every armour piece carries the kit's name and no enchantments, so "LEATHER" gives
		// "LEATHER_HELMET x1 named '…'".
		String worn = " x1 named '" + set + "'";
		assertEquals(armour + "_HELMET" + worn, own.getHelmet().toString());
		assertEquals(armour + "_CHESTPLATE" + worn, own.getChestplate().toString());
		assertEquals(armour + "_LEGGINGS" + worn, own.getLeggings().toString());
		assertEquals(armour + "_BOOTS" + worn, own.getBoots().toString());
		// ANVIL_LAND comes from opening the menu and CAT_MEOW from the accepted pick, in that
		// order.
		assertEquals(Arrays.asList(Sound.ANVIL_LAND, Sound.CAT_MEOW), player.sounds);
		// Exactly one message: opening the menu sends none.
		assertEquals(Arrays.asList(message), player.messages);
	}

	@Test
	public void loadRegistersTheMenuListener() throws Exception {
		server.dispatch(player, "kit");
		// The click is cancelled only if onEnable registered the menu listener; with no listener
		// the event stays uncancelled.
		assertTrue(server.click(player, 0).isCancelled());
		// Clicking a filler pane leaves the menu open under its title.
		assertEquals("§6Kits", menu().getName());
	}

	@Test
	public void kitCommandOpensTheMenuForPlayersOnly() throws Exception {
		CommandSender console = new CommandSender("console");
		server.dispatch(console, "kit");
		// A console sender gets no reply at all, so the command ignores non-players silently.
		assertTrue(console.messages.isEmpty());
		// Upper case still works because dispatch lowercases the command word before the lookup.
		server.dispatch(player, "KIT");
		assertEquals(Arrays.asList(Sound.ANVIL_LAND), player.sounds);
		// Glass panes fill all 18 slots except the four kit icons at slots 1, 7, 11 and 15.
		Material[] icons = new Material[18];
		Arrays.fill(icons, Material.STAINED_GLASS_PANE);
		icons[1] = Material.LEATHER_CHESTPLATE;
		icons[7] = Material.IRON_CHESTPLATE;
		icons[11] = Material.CHAINMAIL_CHESTPLATE;
		icons[15] = Material.DIAMOND_CHESTPLATE;
		assertEquals(18, menu().getSize());
		for (int slot = 0; slot < 18; slot++) {
			assertEquals(icons[slot], menu().getItem(slot).getType());
		}
		assertEquals("STAINED_GLASS_PANE x1 named ' '", menu().getItem(17).toString());
	}

	@Test
	public void spielerKitNeedsNoPermissionAndReplacesArmour() throws Exception {
		// A diamond helmet worn beforehand must end up as leather, proving the kit overwrites
		// armour rather than keeping it.
		own.setHelmet(new ItemStack(Material.DIAMOND_HELMET));
		clickKit(1);
		assertKit("STONE_SWORD x1 named '§a§lSpieler §f§lKit' enchanted {DAMAGE_ALL=2}", "LEATHER",
				"§a§lSpieler §f§lKit", "§3Du hast das §a§lSPIELER KIT §3gewählt!");
	}

	@Test
	public void premiumKit() throws Exception {
		player.givePermission("Kits.Premium");
		clickKit(11);
		assertKit("IRON_SWORD x1 named '§6§LPREMIUM KIT' enchanted {DAMAGE_ALL=1}", "CHAINMAIL",
				"§6§LPREMIUM KIT", "§3Du hast das §6§LPREMIUM KIT §3gewählt!");
	}

	@Test
	public void ytKit() throws Exception {
		player.givePermission("Kits.YT");
		clickKit(7);
		assertKit("IRON_SWORD x1 named '§5§lYT KIT' enchanted {DAMAGE_ALL=1, KNOCKBACK=2}", "IRON",
				"§5§lYT KIT", "§3Du hast das §5§lYT KIT §3gewählt!");
	}

	@Test
	public void teamKit() throws Exception {
		player.givePermission("Kits.Team");
		clickKit(15);
		assertKit("IRON_SWORD x1 named '§4§lTEAM KIT' enchanted {DAMAGE_ALL=2, KNOCKBACK=2}", "DIAMOND",
				"§4§lTEAM KIT", "§3Du hast das §4§lTEAM KIT §3gewählt!");
	}

	@Test
	public void kitsWithoutTheirPermissionAreRefused() throws Exception {
		// Each click still passes clickKit's checks: a refused pick is cancelled and closes the
		// menu too.
		for (int slot : new int[] {7, 11, 15}) {
			clickKit(slot);
		}
		String refusal = "§3Du hast keine §4§lRechte §3auf dieses Kit!";
		assertEquals(Arrays.asList(refusal, refusal, refusal), player.messages);
		// Each refusal pairs the ANVIL_LAND of opening the menu with an ANVIL_BREAK, and no
		// CAT_MEOW.
		assertEquals(Arrays.asList(Sound.ANVIL_LAND, Sound.ANVIL_BREAK, Sound.ANVIL_LAND, Sound.ANVIL_BREAK,
				Sound.ANVIL_LAND, Sound.ANVIL_BREAK), player.sounds);
		// Nothing was given for any refused kit.
		assertNull(own.getItem(0));
		assertNull(own.getChestplate());
	}

	@Test
	public void menuClicksAreCancelledAndOtherInventoriesAreLeftAlone() throws Exception {
		server.dispatch(player, "kit");
		// A click outside the window has no item but is still cancelled while the menu is open.
		assertTrue(server.click(player, InventoryClickEvent.OUTSIDE).isCancelled());
		player.closeInventory();
		// This item has the same type as the SPIELER kit icon, so the click below shows the
		// listener acts only while the menu is open, not on any matching item.
		own.setItem(5, new ItemStack(Material.LEATHER_CHESTPLATE));
		assertFalse(server.click(player, 5).isCancelled());
		assertNull(own.getItem(0));
		assertNull(own.getChestplate());
		assertTrue(player.messages.isEmpty());
	}
}
