/*
 * Checks the plugin against the stub Bukkit classes by enabling it once in a temporary data
 * folder. Chat events are passed to the registered listeners, and commands are dispatched to test
 * message blocking, kicks, the saved block counter and a reload that only the console may run.
 */
package me.torritor.maestreaad;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.junit.*;

public class MainTest {

	static Player al = new Player("Al", false);

	@BeforeClass
	public static void enable() throws Exception {
		Main main = new Main();
		main.dataFolder = Files.createTempDirectory("mad").toFile();
		main.onEnable();
	}

	static boolean shown(Player player, String message) {
		PlayerChatEvent event = new PlayerChatEvent(player, message);
		// Casting assumes every registered listener is a Listeners, and a message counts as shown
		// only if no listener cancelled it.
		for (Object listener : Bukkit.listeners) ((Listeners) listener).onPlayerChat(event);
		return !event.isCancelled();
	}

	@Test
	public void chatRules() {
		assertTrue(shown(al, "free stuff"));
		assertFalse(shown(al, "FREE Diamonds"));
		assertTrue(Bukkit.log.contains("kick Al"));
		Main.plugin.reloadConfig();
		// Reloading reads the file again, so this checks that the blocked count was saved to disk.
		assertEquals(1, Main.plugin.getConfig().getInt("blockedMessages"));
		assertTrue(shown(new Player("Op", true), "free diamonds"));
	}

	@Test
	public void madReloadsForConsoleOnly() {
		Main.plugin.getConfig().set("max", 0);
		Bukkit.getServer().dispatchCommand(al, "mad");
		// The player's command must leave this unsaved in-memory edit unchanged.
		assertEquals(0, Main.plugin.getConfig().getInt("max"));
		Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mad");
		assertEquals(1, Main.plugin.getConfig().getInt("max"));
	}

}
