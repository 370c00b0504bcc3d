/*
 * Checks the plug-in from start to stop through ServerTest, which before each test empties the
 * plug-in folder, sets VersionApi.newest to 1.1 and starts a server with the plug-in enabled. The
 * tests look at the files written on enable, the console lines, each declared command run from the
 * console, and settings that must survive restart(). Update checks are steered by setting
 * VersionApi.newest, which start() puts back to 1.1 for the next test. The action bar, particle
 * and tab tests compare the packets a player received as their toString text, read through
 * packets().
 */
package me.teldarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import me.teldarix.apis.ActionBarAPI;
import me.teldarix.apis.ParticleAPI;
import me.teldarix.apis.RGB;
import me.teldarix.apis.TabAPI;
import me.teldarix.apis.UpdateChecker;
import me.teldarix.main.main;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

import standin.VersionApi;

public class PluginTest extends ServerTest {

	/**
	 * Console lines with colour codes removed, so they can be compared with plain text such as
	 * PREFIX plus the message.
	 */
	private List<String> console() {
		return plain(server.getConsoleSender().messages);
	}

	@Test
	public void enableWritesTheFilesRegistersEveryCommandAndPrintsTheBanner() {
		assertTrue(main.spawnfile.exists());
		YamlConfiguration settings = YamlConfiguration.loadConfiguration(main.settingsfile);
		assertTrue(settings.getBoolean("event.jumppad.iron"));
		assertTrue(settings.contains("addons.tab"));
		assertEquals("&c&lTeldaRix &8>> ", YamlConfiguration.loadConfiguration(main.languagefile).getString("messages.prefix"));
		assertTrue(console().contains(PREFIX + "Das Plugin wurde geladen!"));
		// every declared command has its executor, and each refuses the console or ignores it
		for (String name : main.instance.getDescription().getCommands().keySet()) {
			// Cleared before each command so that only that command's replies are checked, not the
			// enable banner.
			server.getConsoleSender().messages.clear();
			server.dispatchCommand(server.getConsoleSender(), name);
			List<String> said = console();
			// Passes only when an empty reply comes from explosion or setspawn, or when the reply
			// is exactly the one refusal line. Any other reply fails and names the command and its
			// messages, including a usage line sent because an executor returned false.
			assertTrue(name + ": " + said, said.isEmpty() && (name.equals("explosion") || name.equals("setspawn"))
					|| said.equals(Arrays.asList(PREFIX + "Du darfst den Befehl nicht von der Konsole aus ausführen")));
		}
	}

	@Test
	public void valuesTheUserSetAreKeptAcrossARestart() throws Exception {
		YamlConfiguration settings = YamlConfiguration.loadConfiguration(main.settingsfile);
		// Both changes are saved to disk before restart(), which rereads main's configurations
		// from these files, so enabling must not overwrite them with defaults.
		settings.set("cmddisable.heal", true);
		settings.save(main.settingsfile);
		YamlConfiguration messages = YamlConfiguration.loadConfiguration(main.languagefile);
		messages.set("messages.feed.self", "&7Satt!");
		messages.save(main.languagefile);
		restart();
		// Steve joins as op, so a missing reply is not a permission refusal, and his join messages
		// are cleared so that null really means /heal sent nothing.
		CraftPlayer steve = join("Steve", true);
		steve.messages.clear();
		assertEquals(null, run(steve, "/heal"));
		// Expecting Satt! shows the plug-in turned &7 into a section-sign code, which plain() then
		// strips.
		assertEquals(PREFIX + "Satt!", run(steve, "/feed"));
		assertTrue(YamlConfiguration.loadConfiguration(main.settingsfile).getBoolean("cmddisable.heal"));
		assertEquals("&7Satt!", YamlConfiguration.loadConfiguration(main.languagefile).getString("messages.feed.self"));
	}

	@Test
	public void disablePrintsNameDeveloperAndVersion() {
		// Shutting down disables the plug-in, and its disable lines go to the console.
		server.shutdown();
		assertTrue(console().containsAll(Arrays.asList(PREFIX + "Name: TeldaRix", PREFIX + "Entwickler: Plugindev",
				PREFIX + "Version: 1.0", PREFIX + "Das Plugin wurde deaktiviert!")));
	}

	@Test
	public void enableTellsTheConsoleOfANewerVersionOnly() throws Exception {
		assertTrue(console().containsAll(Arrays.asList("Du hast nicht die aktuellste Version des Plugins!",
				"Deine Version: 1.0", "Aktuellste Version: 1.1")));
		// Once the answer equals the plug-in's own version 1.0, a restart must not print the
		// warning.
		VersionApi.newest = "1.0";
		restart();
		assertFalse(console().contains("Du hast nicht die aktuellste Version des Plugins!"));
	}

	@Test
	public void updateCheckerReadsVersions() throws Exception {
		// toVersion must turn v1.2.3 into 123, and must throw NumberFormatException for 1.2-beta
		// rather than return a number.
		assertEquals(123, UpdateChecker.toVersion("v1.2.3"));
		try {
			UpdateChecker.toVersion("1.2-beta");
			fail();
		} catch (NumberFormatException expected) {
		}
		// VersionApi still answers 1.1 here, so 1.0 is not the newest.
		assertFalse(UpdateChecker.isNewest(main.RESID));
		VersionApi.newest = "1.0";
		assertTrue(UpdateChecker.isNewest(main.RESID));
		assertEquals("", UpdateChecker.getVersion(""));
		// a reply longer than 7 characters, or none, gives the plugin's own version
		VersionApi.newest = "<html>error</html>";
		assertEquals("1.0", UpdateChecker.getVersion("34339"));
		String port = System.getProperty("http.proxyPort");
		// The socket takes a free port and is closed at once, so http.proxyPort names a port
		// nothing listens on, and getVersion is then expected to give 1.0.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		try {
			assertEquals("1.0", UpdateChecker.getVersion("34339"));
		} finally {
			// Restored in finally so that later tests can reach the version API again.
			System.setProperty("http.proxyPort", port);
		}
		assertTrue(console().stream().anyMatch(line -> line.contains("Could not get version of this plugin!")));
	}

	@Test
	public void otherCodeRegistersAListenerAndSavesAConfiguration() {
		// A one-element array, because the anonymous listener cannot assign a local variable but
		// can write into the array.
		String[] joined = new String[1];
		main.registerListener(new Listener() {
			@EventHandler
			public void on(PlayerJoinEvent e) {
				joined[0] = e.getPlayer().getName();
			}
		});
		join("Alex", false);
		assertEquals("Alex", joined[0]);
		YamlConfiguration config = new YamlConfiguration();
		config.set("a.b", "c");
		File file = new File(main.pluginfolder, "other.yml");
		// The file lies in pluginfolder, which start() empties before the next test.
		main.savefile(config, file);
		assertEquals("c", YamlConfiguration.loadConfiguration(file).getString("a.b"));
	}

	@Test
	public void actionBarShowsTheText() {
		CraftPlayer steve = join("Steve", false);
		ActionBarAPI.sendActionBar(steve, "&aHallo");
		// Position 2 is the action bar, and &a has become §a.
		assertEquals(Arrays.asList("chat(2): §aHallo"), packets(steve));
	}

	@Test
	public void timedActionBarRepeatsUntilTheTimeRunsOut() throws Exception {
		CraftPlayer steve = join("Steve", false);
		ActionBarAPI.sendActionBarTime(steve, "Hallo", 60);
		// The first packet goes out before any task runs. After runTasks, a time of 60 yields
		// three packets in all and a time of 40 yields two.
		assertEquals(1, packets(steve).size());
		runTasks();
		assertEquals(3, packets(steve).size());
		// the entry is dropped, so the next call shows the text at once again
		ActionBarAPI.sendActionBarTime(steve, "Hallo", 40);
		assertEquals(4, packets(steve).size());
		runTasks();
		assertEquals(5, packets(steve).size());
	}

	@Test
	public void particlesGoToEveryPlayerOrOne() {
		CraftPlayer steve = join("Steve", false);
		CraftPlayer alex = join("Alex", false);
		// These arguments appear in the packet as offset 0,1,1, speed 2 and count 30.
		ParticleAPI.sendAll(EnumParticle.HEART, at(1, 2, 3), true, 0, 1, 1, 2, 30);
		ParticleAPI.sendPlayer(alex, EnumParticle.FLAME, at(1, 2, 3), false, 0, 0, 0, 1, 5);
		// RGB 255,0,51 becomes offset 1.0,0.0,0.2, since 51/255 = 0.2, with speed 1 and count 0.
		// The amount 2 gives two identical packets.
		ParticleAPI.sendAllRGB(at(1, 2, 3), true, new RGB(255, 0, 51), 2);
		String rgb = "particles REDSTONE long true at 1.0,2.0,3.0 offset 1.0,0.0,0.2 speed 1.0 count 0";
		assertEquals(Arrays.asList("particles HEART long true at 1.0,2.0,3.0 offset 0.0,1.0,1.0 speed 2.0 count 30", rgb, rgb),
				packets(steve));
		// Alex got the heart and both RGB packets too, with his flame second, four in all.
		assertEquals(4, packets(alex).size());
		assertTrue(packets(alex).get(1).startsWith("particles FLAME long false"));
	}

	@Test
	public void tabHeaderAndFooterGoToThePlayer() {
		CraftPlayer steve = join("Steve", false);
		TabAPI.setHeaderAndFooter(steve, "Oben", "Unten");
		// The footer Unten appears even though the packet's constructor takes only the header, so
		// the footer reaches field b some other way.
		assertEquals(Arrays.asList("tab header: Oben footer: Unten"), packets(steve));
	}
}
