/* Stand-in for the Bukkit API, not the real one. */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	private final String name;
	/** Every message this sender was sent, in order. */
	public final List<String> messages = new ArrayList<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println(name + " is sent: " + message);
		messages.add(message);
	}
}
