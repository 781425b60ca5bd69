/* Stand-in for the Bukkit API, not the real one. */
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** What a player has open: a top inventory, or their own when nothing else is open. */
public class InventoryView {
	private final Player player;
	private final Inventory top;

	public InventoryView(Player player, Inventory top) {
		this.player = player;
		this.top = top;
	}

	public Player getPlayer() {
		return player;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public void close() {
		player.closeInventory();
	}
}
