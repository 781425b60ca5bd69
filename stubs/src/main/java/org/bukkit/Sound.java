/* Stand-in for the Bukkit API, not the real one. */
package org.bukkit;

public enum Sound {
	ANVIL_LAND, CAT_MEOW, ANVIL_BREAK
}
