/*
 * Runs each command through chat and checks replies, world state and side effects. Before each
 * test two players join: steve with the flag true, who is expected to pass permission checks, and
 * alex with false, who is expected to be refused. Replies are read through the inherited helpers
 * run, last and plain, switches are flipped with set, and expected texts begin with PREFIX.
 */
package me.teldarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import me.teldarix.main.main;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

public class CommandsTest extends ServerTest {
	private CraftPlayer steve;
	private CraftPlayer alex;

	/**
	 * Runs before every test. alex is moved away from steve's start so commands that report or
	 * change positions give distinct results; for example, /wo reports 20 70 -8.
	 */
	@Before
	public void players() {
		steve = join("Steve", true);
		alex = join("Alex", false);
		alex.teleport(at(20.5, 70, -7.5));
	}

	@Test
	public void aSwitchedOffCommandDoesNothing() {
		// Each pair holds the typed command and its switch key. They differ where the key is
		// nested, as with weather.day, or named otherwise, as with hat and head.
		String[][] commands = { { "setspawn", "setspawn" }, { "spawn", "spawn" }, { "heal", "heal" }, { "feed", "feed" },
				{ "day", "weather.day" }, { "night", "weather.night" }, { "sun", "weather.sun" }, { "rain", "weather.rain" },
				{ "clear", "clear" }, { "enderchest", "enderchest" }, { "jump", "jump" }, { "tpall", "tpall" },
				{ "tpto", "tpto" }, { "werkbank", "werkbank" }, { "build", "build" }, { "hat", "head" }, { "skull", "skull" },
				{ "wo", "wo" }, { "invsee", "invsee" }, { "chatclear", "chatclear" }, { "motd", "motd" },
				{ "suicide", "suicide" }, { "trollban", "trollban" }, { "trolljump", "trolljump" },
				{ "trolljoin", "trolljoin" }, { "trollleave", "trollleave" }, { "spenden", "spenden" }, { "shop", "shop" },
				{ "forum", "forum" }, { "teamspeak", "teamspeak" }, { "bewerben", "bewerben" }, { "skype", "skype" },
				{ "instagram", "instagram" }, { "twitter", "twitter" }, { "youtube", "youtube" }, { "versions", "versions" },
				{ "ende", "ende" } };
		// Each switch is turned on for its own command only and turned off again, so one disabled
		// command cannot silence the next. The message list is cleared first, so any reply fails
		// the empty-list check, which is labelled with the command.
		for (String[] command : commands) {
			set("cmddisable." + command[1], true);
			steve.messages.clear();
			steve.chat("/" + command[0]);
			assertEquals(command[0], Collections.emptyList(), steve.messages);
			set("cmddisable." + command[1], false);
		}
		// A disabled /ende must leave the server running, and a disabled /suicide must leave steve
		// at full health, 20.
		assertTrue(server.isRunning());
		assertEquals(20, steve.getHealth(), 0);
		set("cmddisable.gm", true);
		// gm and explosion are checked separately: with its switch on, /gm is expected to give
		// back "/gm", and /explosion to answer NO_PERM without adding any world effect.
		assertEquals("/gm", run(steve, "/gm 1"));
		set("cmddisable.explosion", true);
		assertEquals(NO_PERM, run(steve, "/explosion Alex"));
		assertTrue(world.effects.isEmpty());
	}

	@Test
	public void aPlayerWithoutPermissionIsRefused() {
		// Each entry must give alex exactly NO_PERM. smite and suicide are given a target name
		// here.
		for (String command : Arrays.asList("setspawn", "heal", "feed", "day", "night", "sun", "rain", "clear", "enderchest",
				"jump", "tpall", "tphere", "tpto", "werkbank", "gm", "build", "hat", "skull", "wo", "invsee", "chatclear", "motd",
				"smite Steve", "suicide Steve", "trollban", "trolljoin", "trollleave", "versions", "ende")) {
			assertEquals(command, NO_PERM, run(alex, "/" + command));
		}
		alex.messages.clear();
		// For explosion and trolljump, the expected answer to alex is no message at all.
		alex.chat("/explosion Steve");
		alex.chat("/trolljump Steve");
		assertEquals(Collections.emptyList(), alex.messages);
		// Refused commands must not stop the server or hurt steve.
		assertTrue(server.isRunning());
		assertEquals(20, steve.getHealth(), 0);
	}

	@Test
	public void aTargetOfflineOrAWrongArgumentCountIsAnswered() {
		// Every command that takes a player name answers NOT_ON when the name matches nobody
		// online.
		for (String command : Arrays.asList("heal", "feed", "clear", "tphere", "tpto", "wo", "invsee", "smite", "explosion",
				"suicide", "trolljump")) {
			assertEquals(command, NOT_ON, run(steve, "/" + command + " Nobody"));
		}
		// Both too few and too many arguments must give the invalid-use text; the no-argument form
		// is also expected to point to the usage with /.
		for (String command : Arrays.asList("tphere", "tpto", "invsee", "explosion", "trolljump", "wo", "skull")) {
			assertTrue(command, run(steve, "/" + command).startsWith(PREFIX + "Ungültige Angabe. Benutze /"));
			assertTrue(command, run(steve, "/" + command + " Alex Steve").startsWith(PREFIX + "Ungültige Angabe."));
		}
		// None of the failed teleport commands may have moved steve from his start at 0.5, 64,
		// 0.5.
		assertEquals(steve.getLocation().toString(), at(0.5, 64, 0.5).toString());
	}

	@Test
	public void setspawnStoresThePosition() {
		// Yaw 90 and pitch 10 are set so the stored file can be checked for all five values, not
		// only the position.
		steve.teleport(new Location(world, 10.5, 70, -3.5, 90, 10));
		assertEquals(PREFIX + "Du hast den Spawnpunkt erfolgreich gesetzt", run(steve, "/setspawn"));
		// The file is read straight from main.spawnfile, so /setspawn must have saved it before
		// replying.
		YamlConfiguration spawn = YamlConfiguration.loadConfiguration(main.spawnfile);
		assertEquals("world", spawn.getString("spawn.world"));
		assertEquals(Arrays.asList(10.5, 70.0, -3.5, 90.0, 10.0), Arrays.asList(spawn.getDouble("spawn.x"),
				spawn.getDouble("spawn.y"), spawn.getDouble("spawn.z"), spawn.getDouble("spawn.yaw"), spawn.getDouble("spawn.pitch")));
	}

	@Test
	public void spawnTeleportsToTheStoredSpawn() {
		// Before any /setspawn, /spawn refuses to teleport.
		assertEquals(PREFIX + "Du wurdest nicht teleportiert, da kein Spawn gesetzt wurde!", run(alex, "/spawn"));
		steve.teleport(new Location(world, 10.5, 70, -3.5, 90, 10));
		steve.chat("/setspawn");
		assertEquals(PREFIX + "Du wurdest zum Spawn teleportiert", run(alex, "/spawn"));
		assertEquals(steve.getLocation().toString(), alex.getLocation().toString());
		// toString comparison of the locations is followed by a separate check that yaw 90 was
		// carried over.
		assertEquals(90, alex.getLocation().getYaw(), 0);
	}

	@Test
	public void healRestoresHealthAndFood() {
		// Health and food start below their maximum of 20 so the refill can be seen.
		steve.setHealth(4);
		steve.setFoodLevel(3);
		alex.setHealth(5);
		assertEquals(PREFIX + "Du wurdest geheilt!", run(steve, "/heal"));
		assertEquals(Arrays.asList(20.0, 20), Arrays.asList(steve.getHealth(), steve.getFoodLevel()));
		// With a name, the target is healed and the sender gets a different text.
		assertEquals(PREFIX + "Du hast den Spieler Alex geheilt!", run(steve, "/heal Alex"));
		assertEquals(20, alex.getHealth(), 0);
	}

	@Test
	public void feedFillsTheFoodLevel() {
		steve.setFoodLevel(3);
		alex.setFoodLevel(4);
		assertEquals(PREFIX + "Du hast dich voll gegessen!", run(steve, "/feed"));
		assertEquals(PREFIX + "Du hast dem Spieler Alex Essen gegeben!", run(steve, "/feed Alex"));
		assertEquals(Arrays.asList(20, 20), Arrays.asList(steve.getFoodLevel(), alex.getFoodLevel()));
	}

	@Test
	public void dayAndNightSetTheTime() {
		assertEquals(PREFIX + "Die Zeit wurde auf Nacht gestellt!", run(steve, "/night"));
		// Night is expected at time 15000 and day at 5000.
		assertEquals(15000, world.getTime());
		assertEquals(PREFIX + "Die Zeit wurde auf Tag gestellt!", run(steve, "/day"));
		assertEquals(5000, world.getTime());
	}

	@Test
	public void rainAndSunChangeTheWeather() {
		assertEquals(PREFIX + "Das Wetter wurde auf regnerisch gestellt!", run(steve, "/rain"));
		assertTrue(world.hasStorm());
		assertEquals(PREFIX + "Das Wetter wurde auf sonnig gestellt!", run(steve, "/sun"));
		assertFalse(world.hasStorm());
	}

	@Test
	public void clearEmptiesTheInventoryOfTheSenderOrTheNamedPlayer() {
		steve.getInventory().addItem(new ItemStack(Material.LAPIS_BLOCK, 3, (short) 0));
		alex.getInventory().setItemInHand(new ItemStack(Material.LAPIS_BLOCK, 1, (short) 0));
		assertEquals(PREFIX + "Dein Inventar wurde gecleart", run(steve, "/clear"));
		// After /clear the contents array is expected to have no entries at all.
		assertEquals(0, steve.getInventory().getContents().length);
		assertEquals(PREFIX + "Du hast das Inventar von Alex geleert!", run(steve, "/clear Alex"));
		// The named player is told who cleared the inventory.
		assertEquals(PREFIX + "Dein Inventar wurde von Steve geleert!", last(alex));
		assertNull(alex.getInventory().getItemInHand());
	}

	@Test
	public void enderchestOpensTheSendersEnderChest() {
		steve.chat("/enderchest");
		// assertSame requires the open top inventory to be the very ender chest object of the
		// sender.
		assertSame(steve.getEnderChest(), steve.getOpenInventory().getTopInventory());
	}

	@Test
	public void jumpTogglesTheJumpBoost() {
		// Two calls toggle the effect: the first adds JUMP, the second removes it.
		assertEquals(PREFIX + "Du hast jetzt den Jumpboost-Effekt!", run(steve, "/jump"));
		assertTrue(steve.hasPotionEffect(PotionEffectType.JUMP));
		assertEquals(PREFIX + "Du hast jetzt nicht mehr den Jumpboost-Effekt!", run(steve, "/jump"));
		assertFalse(steve.hasPotionEffect(PotionEffectType.JUMP));
	}

	@Test
	public void tpallTphereAndTptoTeleport() {
		// A third player checks that /tpall moves and informs every player, not only alex.
		CraftPlayer bob = join("Bob", false);
		assertEquals(PREFIX + "Alle Spieler wurden zu Steve teleportiert!", run(steve, "/tpall"));
		assertEquals(PREFIX + "Alle Spieler wurden zu Steve teleportiert!", last(bob));
		assertEquals(steve.getLocation().toString(), alex.getLocation().toString());
		steve.teleport(at(5, 65, 5));
		assertEquals(PREFIX + "Der Spieler Alex wurde zu dir teleportiert", run(steve, "/tphere Alex"));
		// /tphere brings alex to steve's new spot at 5, 65, 5.
		assertEquals("world 5.0,65.0,5.0", alex.getLocation().toString());
		bob.teleport(at(-9, 60, 3));
		assertEquals(PREFIX + "Du hast dich zu Bob teleportiert!", run(steve, "/tpto Bob"));
		assertEquals("world -9.0,60.0,3.0", steve.getLocation().toString());
	}

	@Test
	public void werkbankOpensACraftingTable() {
		steve.chat("/werkbank");
		assertEquals(InventoryType.WORKBENCH, steve.getOpenInventory().getType());
	}

	@Test
	public void gmSetsTheGameModeById() {
		assertEquals(PREFIX + "Du wurdest in den Kreativmodus gesetzt!", run(steve, "/gm 1"));
		assertEquals(GameMode.CREATIVE, steve.getGameMode());
		assertEquals(PREFIX + "Du wurdest in den Spectatormodus gesetzt!", run(steve, "/gm 3"));
		// With no argument the usage line is given; a non-number and the unknown id 4 each get
		// their own text and leave the spectator mode set by /gm 3.
		assertEquals(PREFIX + "/gm <GamemodeID>", run(steve, "/gm"));
		assertEquals(PREFIX + "Die ID ist keine Zahl!", run(steve, "/gm x"));
		assertEquals(PREFIX + "Diese ID existiert nicht!", run(steve, "/gm 4"));
		assertEquals(GameMode.SPECTATOR, steve.getGameMode());
	}

	@Test
	public void buildSetsCreativeAndShowsParticlesToEveryone() {
		assertEquals(PREFIX + "Du bist jetzt im Buildmodus!", run(steve, "/build"));
		assertEquals(GameMode.CREATIVE, steve.getGameMode());
		// The first packet alex receives must be a DRIP_LAVA particle at steve's position, so
		// other players see the build effect.
		assertTrue(packets(alex).get(0).startsWith("particles DRIP_LAVA long true at 0.5,64.0,0.5"));
	}

	@Test
	public void hatSwapsTheHeldItemOntoTheHead() {
		ItemStack lapis = new ItemStack(Material.LAPIS_BLOCK, 1, (short) 0);
		ItemStack table = new ItemStack(Material.ENCHANTMENT_TABLE, 1, (short) 0);
		steve.getInventory().setItemInHand(lapis);
		steve.getInventory().setHelmet(table);
		assertEquals(PREFIX + "Du hast dir das Item angezogen", run(steve, "/hat"));
		// assertSame checks that the exact two stacks changed places.
		assertSame(lapis, steve.getInventory().getHelmet());
		assertSame(table, steve.getInventory().getItemInHand());
	}

	@Test
	public void skullGivesTheHeadOfThatName() {
		assertEquals(PREFIX + "Du hast den Kopf bekommen!", run(steve, "/skull Notch"));
		// The inventory must then hold one SKULL_ITEM with data value 3, owned by the given name.
		assertEquals("[1 SKULL_ITEM:3 of Notch]", Arrays.toString(steve.getInventory().getContents()));
	}

	@Test
	public void woNamesThePlayersWorldAndPosition() {
		// alex stands at 20.5, 70, -7.5; the reply floors this to 20 70 -8.
		assertEquals(PREFIX + "Der Spieler Alex ist in der Welt world bei 20 70 -8!", run(steve, "/wo Alex"));
	}

	@Test
	public void invseeOpensThePlayersInventory() {
		assertEquals(PREFIX + "Du hast das Inventar von Alex geöffnet!", run(steve, "/invsee Alex"));
		assertSame(alex.getInventory(), steve.getOpenInventory().getTopInventory());
	}

	@Test
	public void chatclearSendsBlankLinesAndTheReason() {
		alex.messages.clear();
		steve.chat("/chatclear");
		// 101 messages are expected: 100 blank lines, then one line naming who cleared the chat.
		assertEquals(101, alex.messages.size());
		assertEquals(Collections.nCopies(100, ""), alex.messages.subList(0, 100));
		assertEquals(PREFIX + "Der Chat wurde von Steve geleert.", last(alex));
		assertEquals(PREFIX + "Du hast den Chat gereinigt.", last(steve));
		// Words after the command become the reason line.
		steve.chat("/chatclear zu viel Spam");
		assertEquals(PREFIX + "Grund: zu viel Spam", last(alex));
	}

	@Test
	public void motdShowsTheServersMotd() throws Exception {
		// A server.properties with a known motd is written for this test only, and finally deletes
		// it even when the assertion fails.
		File properties = new File("server.properties");
		Files.write(properties.toPath(), "motd=Willkommen hier\n".getBytes("UTF-8"));
		try {
			assertEquals(PREFIX + "Deine aktuelle Motd: Willkommen hier", run(steve, "/motd"));
		} finally {
			properties.delete();
		}
	}

	@Test
	public void smiteAndExplosionStrikeAtThePlayer() {
		assertEquals(PREFIX + "Du hast den Spieler Alex geblitzt!", run(steve, "/smite Alex"));
		assertEquals(PREFIX + "Du hast Alex explodieren lassen!", run(steve, "/explosion Alex"));
		// The world records both effects at alex's position, the explosion with power 5.0.
		assertEquals(Arrays.asList("lightning at world 20.5,70.0,-7.5", "explosion 5.0 at world 20.5,70.0,-7.5"), world.effects);
	}

	@Test
	public void suicideKillsTheSenderOrWithPermissionTheNamedPlayer() {
		// Without a name, /suicide kills the sender.
		assertEquals(PREFIX + "Selbstmord ist keine Lösung!", run(alex, "/suicide"));
		assertEquals(0, alex.getHealth(), 0);
		steve.messages.clear();
		// With addons.broadcastSuicide off, killing another player sends steve nothing.
		steve.chat("/suicide Alex");
		assertTrue(steve.messages.isEmpty());
		set("addons.broadcastSuicide", true);
		alex.setHealth(20);
		steve.chat("/suicide Alex");
		assertEquals(0, alex.getHealth(), 0);
		// With the broadcast on, both players see the same plain announcement.
		assertEquals("Der Spieler Alex hat Selbstmord gemacht!", last(alex));
		assertEquals("Der Spieler Alex hat Selbstmord gemacht!", last(steve));
	}

	@Test
	public void trollbanKicksWithABanMessage() {
		assertEquals(PREFIX + "Du hast Alex vom server gekickt!", run(steve, "/trollban Alex"));
		// alex sees a ban-style kick text and is no longer found online.
		assertEquals("Kicked: You are banned from this server.", last(alex));
		assertNull(server.getPlayer("Alex"));
		// Without a name, trollban kicks the sender, steve.
		steve.chat("/trollban");
		assertFalse(server.getOnlinePlayers().contains(steve));
	}

	@Test
	public void trolljumpLaunchesThePlayer() {
		assertEquals(PREFIX + "Der Spieler Alex wurde in die Luft geschleudert", run(steve, "/trolljump Alex"));
		// The launch sets an upward velocity of exactly 10.
		assertEquals(10, alex.getVelocity().getY(), 0);
	}

	@Test
	public void trolljoinAndTrollleaveFakeTheMessages() {
		// alex is given only the trolljoin permission, which is enough for that command.
		server.permissions.put("Alex", Collections.singleton("easycmd.trolljoin"));
		assertEquals(PREFIX + "Du bist gejoint! (Angeblich)", run(alex, "/trolljoin"));
		assertEquals("Alex ist dem Spiel beigetreten.", last(steve));
		set("cmddisable.trolljoin", true);
		// Switching trolljoin off still lets trollleave run, so each switch is separate.
		assertEquals(PREFIX + "Du bist geleavt! (Angeblich)", run(steve, "/trollleave"));
		assertEquals("Steve hat das Spiel verlassen.", last(alex));
	}

	@Test
	public void spendenSendsItsFiveLines() {
		steve.messages.clear();
		steve.chat("/spenden");
		// Five lines are expected, with the first and last being dashed rules.
		assertEquals(Arrays.asList(PREFIX + "------------------------------------", PREFIX + "Deine ", PREFIX + "dSpenden",
				PREFIX + "Infos", PREFIX + "------------------------------------"), plain(steve.messages));
	}

	@Test
	public void eachLinkCommandSendsItsMessage() {
		for (String name : Arrays.asList("shop", "forum", "teamspeak", "bewerben", "skype", "instagram", "twitter", "youtube")) {
			run(alex, "/" + name);
			// The expected text is read from languagecfg with each & and the character after it
			// removed, so the check follows whatever texts are configured.
			assertEquals(PREFIX + main.languagecfg.getString("messages." + name).replaceAll("&.", ""), last(alex));
		}
		// One fixed text pins down the default shop message.
		assertEquals(PREFIX + "Unser Shop ist unter www.DeinShop.de", run(alex, "/shop"));
	}

	@Test
	public void versionsShowsBothVersions() {
		steve.messages.clear();
		steve.chat("/versions");
		// Version 1.0 installed and 1.1 online are the values the two lines must carry.
		assertEquals(Arrays.asList(PREFIX + "Deine Version: 1.0", PREFIX + "Aktuellste Version: 1.1"), plain(steve.messages));
	}

	@Test
	public void endeStopsTheServer() {
		steve.chat("/ende");
		// After /ende the server is stopped, and the console must have received the plugin's
		// disable message.
		assertFalse(server.isRunning());
		assertTrue(plain(server.getConsoleSender().messages).contains(PREFIX + "Das Plugin wurde deaktiviert!"));
	}
}
