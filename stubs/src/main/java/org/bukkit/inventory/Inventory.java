/* Stand-in for the Bukkit API, not the real one. */
package org.bukkit.inventory;

public class Inventory {
	protected final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Prints the title, then each non-empty slot. */
	public void print() {
		System.out.println(title + " (" + items.length + " slots)");
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				System.out.println("  slot " + slot + ": " + items[slot]);
			}
		}
	}
}
