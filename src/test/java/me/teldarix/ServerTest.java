package me.teldarix;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.stream.Collectors;

import me.teldarix.main.main;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.After;
import org.junit.Before;

import standin.VersionApi;

/**
 * Starts the server stand-in in target/server with the plug-in loaded from plugin.yml and enabled,
 * on a fresh plugins/TeldaRix folder; the version stand-in answers 1.1, newer than the plug-in.
 */
public abstract class ServerTest {
	protected static final String PREFIX = "TeldaRix >> ";
	protected static final String NO_PERM = PREFIX + "Du hast keine Berechtigung für den Command";
	protected static final String NOT_ON = PREFIX + "Dieser Spieler ist nicht Online!";

	static {
		try {
			VersionApi.start("1.1");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	protected CraftServer server;
	protected CraftWorld world;

	@Before
	public void start() throws Exception {
		VersionApi.newest = "1.1";
		File[] files = main.pluginfolder.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
		restart();
	}

	@After
	public void stop() {
		server.shutdown();
	}

	/** A new start: main's configurations are read from their files again, as when its class loads. */
	protected void restart() throws Exception {
		if (server != null) {
			server.shutdown();
		}
		main.spawncfg = YamlConfiguration.loadConfiguration(main.spawnfile);
		main.settingscfg = YamlConfiguration.loadConfiguration(main.settingsfile);
		main.languagecfg = YamlConfiguration.loadConfiguration(main.languagefile);
		server = new CraftServer();
		world = (CraftWorld) server.getWorld("world");
		server.loadPlugin(getClass().getClassLoader());
		server.enablePlugins();
	}

	protected CraftPlayer join(String name, boolean op) {
		if (op) {
			server.ops.add(name);
		}
		return server.join(name);
	}

	protected static void set(String setting, boolean value) {
		main.settingscfg.set(setting, value);
	}

	/** The player types the line, and the last message they then hold, without colours. */
	protected static String run(CraftPlayer player, String line) {
		player.chat(line);
		return last(player);
	}

	protected static String last(CraftPlayer player) {
		return player.messages.isEmpty() ? null : plain(player.messages.get(player.messages.size() - 1));
	}

	protected static List<String> plain(List<String> messages) {
		return messages.stream().map(ServerTest::plain).collect(Collectors.toList());
	}

	protected static String plain(String message) {
		return message.replaceAll("§.", "");
	}

	protected static List<String> packets(CraftPlayer player) {
		return player.getHandle().playerConnection.sent.stream().map(Object::toString).collect(Collectors.toList());
	}

	protected Location at(double x, double y, double z) {
		return new Location(world, x, y, z, 0, 0);
	}

	/** Runs the scheduled tasks as they fall due, until none is left. */
	protected void runTasks() throws InterruptedException {
		for (long wait = server.getScheduler().untilNext(); wait >= 0; wait = server.getScheduler().untilNext()) {
			Thread.sleep(wait);
			server.getScheduler().runDue();
		}
	}
}
