// Stand-in for the Bukkit API and server.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.event.Listener;

public class Bukkit {

	public static Map<String, Command> commands = new HashMap<>();
	public static List<Listener> listeners = new ArrayList<>();
	public static List<String> log = new ArrayList<>();

	public static Bukkit getServer() { return new Bukkit(); }

	public static CommandSender getConsoleSender() { return new CommandSender() {}; }

	public Bukkit getPluginManager() { return this; }

	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

	/**
	 * Unlike Bukkit, this runs only commands from getCommand, and other lines such as kick are
	 * just logged.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		log.add(line);
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

}
