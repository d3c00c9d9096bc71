/*
 * Checks each chat message against numbered block rules in the plugin config. A rule fires when
 * the lowercased message contains every one of its words as a substring. It may then cancel the
 * message, run its console commands with %player% replaced, and add one to a saved blockedMessages
 * counter.
 */
package me.torritor.maestreaad;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class Listeners implements Listener {

	@EventHandler
	public void onPlayerChat(PlayerChatEvent event) {
		for (int i = 0; i < Main.plugin.getConfig().getInt("max"); ++i) {
			Player p = event.getPlayer();
			// Players with mad.allow or op skip every rule.
			if(p.hasPermission("mad.allow") || p.isOp()) return;
			if(Main.plugin.getConfig().contains("block." + i)) {
				String msg = event.getMessage().toLowerCase();
				List<String> words = Main.plugin.getConfig().getStringList("block." + i + ".words");
				int contains = 0;
				for(String s : words) if(msg.contains(s.toLowerCase())) contains++;
				// An empty words list gives 0 == 0, so that rule matches any message. Several
				// matching rules each fire.
				if (words.size() == contains) {
					if(Main.plugin.getConfig().getBoolean("block." + i + ".removemsg")) {
						event.setCancelled(true);
					}
					List<String> cmds = Main.plugin.getConfig().getStringList("block." + i + ".commands");
					for(String c : cmds) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), c.replace("%player%", p.getName()));
					Main.plugin.getConfig().set("blockedMessages", Main.plugin.getConfig().getInt("blockedMessages") + 1);
					Main.plugin.saveConfig();
				}
			}
		}
	}

}
