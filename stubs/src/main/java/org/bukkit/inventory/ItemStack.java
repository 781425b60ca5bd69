/* Stand-in for the Bukkit API, not the real one. */
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	/** A copy: changes to it count only once it is set back. */
	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.copy();
		return true;
	}

	/** Equal but for the amount. */
	public boolean isSimilar(ItemStack other) {
		// A null argument throws here, unlike Bukkit, where isSimilar returns false for null.
		return type == other.type && enchantments.equals(other.enchantments)
				&& Objects.equals(meta.getDisplayName(), other.meta.getDisplayName());
	}

	public ItemStack copy(int amount) {
		ItemStack copy = new ItemStack(type, amount);
		copy.enchantments.putAll(enchantments);
		copy.meta = meta.copy();
		return copy;
	}

	@Override
	public String toString() {
		String name = meta.getDisplayName();
		return type + " x" + amount + (name == null ? "" : " named '" + name + "'")
				+ (enchantments.isEmpty() ? "" : " enchanted " + enchantments);
	}
}
