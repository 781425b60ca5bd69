/* Stand-in for the Bukkit API, not the real one. */
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private ItemStack helmet, chestplate, leggings, boots;

	public PlayerInventory() {
		super(36, "Inventory");
	}

	/** Tops up equal stacks first, then fills free slots; what does not fit is dropped. */
	public void addItem(ItemStack... added) {
		// This stub returns nothing, unlike Bukkit, whose addItem returns a map of the stacks that
		// did not fit.
		for (ItemStack item : added) {
			int left = item.getAmount();
			for (int pass = 0; pass < 2; pass++) {
				for (int slot = 0; slot < items.length && left > 0; slot++) {
					if (pass == 1 && items[slot] == null) {
						items[slot] = item.copy(0);
					}
					if (items[slot] != null && items[slot].isSimilar(item)) {
						int moved = Math.min(left, item.getType().getMaxStackSize() - items[slot].getAmount());
						items[slot].setAmount(items[slot].getAmount() + moved);
						left -= moved;
					}
				}
			}
		}
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack chestplate) {
		this.chestplate = chestplate;
	}

	public ItemStack getLeggings() {
		return leggings;
	}

	public void setLeggings(ItemStack leggings) {
		this.leggings = leggings;
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}

	@Override
	public void print() {
		super.print();
		System.out.println("  helmet: " + helmet + "\n  chestplate: " + chestplate
				+ "\n  leggings: " + leggings + "\n  boots: " + boots);
	}
}
