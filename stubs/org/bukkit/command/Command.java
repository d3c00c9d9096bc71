// Stand-in for the Bukkit API.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

@lombok.Data
public class Command {
	private final String name;
	private JavaPlugin executor;
}
