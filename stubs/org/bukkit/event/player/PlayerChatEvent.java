// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

@lombok.Data
public class PlayerChatEvent {
	private final Player player;
	private final String message;
	private boolean cancelled;
}
