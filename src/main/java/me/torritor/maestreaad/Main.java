/*
 * Plugin entry point. On enable it registers the chat listener, handles the mad command itself,
 * stores itself in the static plugin field the listener reads, and writes the default config if
 * none exists. The command reloads that config.
 */
package me.torritor.maestreaad;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public static Main plugin;

	@SuppressWarnings("static-access")
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new Listeners(), this);
		getCommand("mad").setExecutor(this);
		this.plugin = this;
		saveDefaultConfig();
		print("v1.0 >>> Loaded!");
	}

	@Override
	public void onDisable() {
		print("v1.0 >>> Unloaded!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("mad")) {
			// A player lacking mad.reload and op gets no reload and no reply, yet true is still
			// returned. The console always reloads.
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("mad.reload") || player.isOp()) {
					reloadConfig();
					player.sendMessage(colorize("&8[&6Mad&8] &7Reloaded"));
					print("Reloaded");
				}
	 		} else {
				reloadConfig();
	 			print("Reloaded");
	 		}
			return true;
		}
			return false;
	}

	public static void print(String msg) {
		System.out.println("[Mad] " + msg);
	}

    public static String colorize(String msg) {
        // Turns &-prefixed codes such as &6 into Minecraft colour codes.
        return ChatColor.translateAlternateColorCodes('&', msg);
    }

}
