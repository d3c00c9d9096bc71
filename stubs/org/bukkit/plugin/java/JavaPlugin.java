// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;

import lombok.SneakyThrows;
import net.md_5.bungee.config.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;

public abstract class JavaPlugin {

	public File dataFolder;
	private Configuration config;
	private ConfigurationProvider yaml = ConfigurationProvider.getProvider(YamlConfiguration.class);

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Bukkit getServer() { return Bukkit.getServer(); }

	/**
	 * Unlike Bukkit, which returns null for a command missing from plugin.yml, this stub creates
	 * and caches one for any name.
	 */
	public Command getCommand(String name) { return Bukkit.commands.computeIfAbsent(name, Command::new); }

	public Configuration getConfig() { if (config == null) reloadConfig(); return config; }

	@SneakyThrows
	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		if (!configFile().exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile().toPath());
	}

	@SneakyThrows
	public void reloadConfig() { config = yaml.load(configFile()); }

	@SneakyThrows
	public void saveConfig() { yaml.save(config, configFile()); }

	private File configFile() { return new File(dataFolder, "config.yml"); }

}
