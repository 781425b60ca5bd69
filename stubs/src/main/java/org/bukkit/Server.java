/*
 * Stand-in for the server that loads the plug-in, and for the Bukkit API's Server; not the real
 * ones. main plays its arguments as one player on the server: see the README.
 */
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private JavaPlugin plugin;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	/** Reads plugin.yml through the loader, creates the main class it names and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<Object, Object>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new Command(name.toString()));
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
		return plugin;
	}

	/** Runs a command line, typed without its slash, for the sender. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** The player clicks a slot of the inventory in front of them. */
	public InventoryClickEvent click(Player player, int slot) throws ReflectiveOperationException {
		InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), slot);
		pluginManager.callEvent(event);
		return event;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		URL jar = new File(args[0]).toURI().toURL();
		JavaPlugin plugin = server.load(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
		Player player = new Player("Steve", server);
		CommandSender console = new CommandSender("console");
		for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
			System.out.println("> " + arg);
			if (arg.startsWith("/")) {
				server.dispatch(player, arg.substring(1));
			} else if (arg.startsWith("console/")) {
				server.dispatch(console, arg.substring("console/".length()));
			} else if (arg.startsWith("+")) {
				player.givePermission(arg.substring(1));
			} else {
				int slot = arg.equals("outside") ? InventoryClickEvent.OUTSIDE : Integer.parseInt(arg);
				System.out.println("click cancelled: " + server.click(player, slot).isCancelled());
			}
		}
		System.out.print(player.getName() + "'s ");
		player.getInventory().print();
		plugin.onDisable();
	}
}
