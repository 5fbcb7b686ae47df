// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Server server;
	private FileConfiguration config;
	
	public Server getServer() {
		return server;
	}
	
	public PluginDescriptionFile getDescription() {
		// Parsed afresh from plugin.yml on each call, not cached as in Bukkit.
		return new Yaml().loadAs(getClass().getResourceAsStream("/plugin.yml"), PluginDescriptionFile.class);
	}
	
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}
	
	/**
	 * Unlike Bukkit, no defaults from the bundled config.yml are attached, and an unreadable file
	 * just gives an empty configuration.
	 */
	public void reloadConfig() {
		try (FileReader reader = new FileReader(getConfigFile())) {
			config = new Yaml().loadAs(reader, FileConfiguration.class);
		} catch (IOException e) {
			config = new FileConfiguration();
		}
	}
	
	public void saveConfig() {
		File file = getConfigFile();
		file.getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file)) {
			writer.write(new Yaml().dumpAsMap(getConfig()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	private File getConfigFile() {
		return new File("plugins/" + getDescription().get("name"), "config.yml");
	}
	
	public abstract void onEnable();
	
	public abstract void onDisable();
	
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
