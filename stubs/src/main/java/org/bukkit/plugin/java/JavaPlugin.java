// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Properties;

import org.bukkit.Server;

public abstract class JavaPlugin {
	public Server server;
	public File dataFolder;

	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		if (file.exists()) {
			return;
		}
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * This rereads config.yml as Java properties on every call, whereas Bukkit returns a cached
	 * YAML FileConfiguration.
	 */
	public Properties getConfig() {
		Properties config = new Properties();
		try (InputStream in = Files.newInputStream(new File(dataFolder, "config.yml").toPath())) {
			config.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}
}
