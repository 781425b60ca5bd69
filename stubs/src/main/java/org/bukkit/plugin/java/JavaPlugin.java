/* Stand-in for the Bukkit API, not the real one. */
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;

/** A plug-in's main class; it is the executor of the commands its plugin.yml declares. */
public abstract class JavaPlugin implements CommandExecutor {
	private Server server;

	/** Called by the server that loads the plug-in, before onEnable. */
	public void init(Server server) {
		this.server = server;
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
