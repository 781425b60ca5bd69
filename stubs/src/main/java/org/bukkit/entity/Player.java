/* Stand-in for the Bukkit API, not the real one. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final Server server;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<>();
	private InventoryView open = new InventoryView(this, inventory);
	/** Every sound this player heard, in order. */
	public final List<Sound> sounds = new ArrayList<>();

	public Player(String name, Server server) {
		super(name);
		this.server = server;
	}

	public Player getPlayer() {
		return this;
	}

	public Server getServer() {
		return server;
	}

	public Location getLocation() {
		// This stub returns a location with no world or coordinates, unlike Bukkit, where
		// getLocation gives the player's current position.
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(getName() + " hears " + sound + " (volume " + volume + ", pitch " + pitch + ")");
		sounds.add(sound);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView getOpenInventory() {
		return open;
	}

	public InventoryView openInventory(Inventory top) {
		System.out.print(getName() + " opens ");
		top.print();
		return open = new InventoryView(this, top);
	}

	public void closeInventory() {
		System.out.println(getName() + " closes " + open.getTopInventory().getName());
		open = new InventoryView(this, inventory);
	}

	/** Permission nodes match case aside. */
	public void givePermission(String node) {
		permissions.add(node.toLowerCase());
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node.toLowerCase());
	}
}
