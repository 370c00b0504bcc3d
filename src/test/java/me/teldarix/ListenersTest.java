/*
 * Checks the plugin's event handling by joining players, changing the world and flipping switches
 * with set, then reading the messages, packets and block changes recorded on each player. Unlike
 * CommandsTest, each test joins its own players, so join-time output can be observed.
 */
package me.teldarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.util.Vector;
import org.junit.Test;

import net.md_5.bungee.api.chat.ClickEvent;
import standin.VersionApi;

public class ListenersTest extends ServerTest {

	@Test
	public void joinAndQuitAreAnnouncedWithTheName() {
		CraftPlayer steve = join("Steve", false);
		CraftPlayer alex = join("Alex", false);
		// The join text uses the joining player's name and is seen by those already online.
		assertEquals("Alex ist dem Spiel beigetreten.", last(steve));
		server.quit(alex);
		assertEquals("Alex hat das Spiel verlassen.", last(steve));
	}

	@Test
	public void aJoinSendsTheTabHeaderAndFooterToEveryone() {
		CraftPlayer steve = join("Steve", false);
		// With addons.tab off, a join sends no packets; once it is on, alex's join sends the
		// header and footer to both players.
		assertEquals(Collections.emptyList(), packets(steve));
		set("addons.tab", true);
		CraftPlayer alex = join("Alex", false);
		String tab = "tab header: §cTeldarix §8>> footer: §6Deine Server-IP";
		assertEquals(Arrays.asList(tab), packets(steve));
		assertEquals(Arrays.asList(tab), packets(alex));
	}

	@Test
	public void operatorsAreToldOfANewerVersionOnJoin() throws Exception {
		CraftPlayer steve = join("Steve", true);
		assertEquals(Arrays.asList(PREFIX + "Du hast nicht die aktuellste Version des Plugins!", PREFIX + "Deine Version: 1.0",
				PREFIX + "Aktuellste Version: 1.1", "Link zum Herunterladen der neuen Version: Hier klicken",
				"Steve ist dem Spiel beigetreten."), plain(steve.messages));
		// The download line's first extra component must carry an OPEN_URL click.
		ClickEvent click = steve.components.get(0).getExtra().get(0).getClickEvent();
		assertEquals(ClickEvent.Action.OPEN_URL, click.getAction());
		assertTrue(click.getValue().endsWith("/resources/teldarix.34339/"));
		// A non-operator gets only the join line; once VersionApi.newest equals the installed 1.0,
		// an operator also gets only that line.
		assertEquals(1, join("Alex", false).messages.size());
		VersionApi.newest = "1.0";
		assertEquals(1, join("Bob", true).messages.size());
	}

	@Test
	public void joinEffectsFollowThePermissions() {
		// alex holds two of the join-effect permissions.
		server.permissions.put("Alex", new HashSet<>(Arrays.asList("easycmd.joineffects.heart", "easycmd.joineffects.lava")));
		CraftPlayer steve = join("Steve", false);
		join("Alex", false);
		// With addons.effectsonjoin off, alex's join shows no particles.
		assertEquals(Collections.emptyList(), packets(steve));
		set("addons.effectsonjoin", true);
		join("Bob", false);
		// bob holds no effect permission, so his join shows none.
		assertEquals(Collections.emptyList(), packets(steve));
		join("Alex", false);
		// Each granted effect sends 30 particles at the joining point with speed 2.0.
		assertEquals(Arrays.asList("particles HEART long true at 0.5,64.0,0.5 offset 0.0,1.0,1.0 speed 2.0 count 30",
				"particles LAVA long true at 0.5,64.0,0.5 offset 0.0,1.0,1.0 speed 2.0 count 30"), packets(steve));
	}

	@Test
	public void aJoiningPlayerIsTeleportedToTheSpawn() {
		set("addons.teleportOnJoin", true);
		CraftPlayer steve = join("Steve", true);
		// With no spawn set, teleportOnJoin only tells the joining player.
		assertTrue(plain(steve.messages).contains(PREFIX + "Du wurdest nicht teleportiert, da kein Spawn gesetzt wurde!"));
		steve.teleport(new Location(world, 8.5, 66, 8.5, 45, 0));
		steve.chat("/setspawn");
		CraftPlayer alex = join("Alex", false);
		assertEquals("world 8.5,66.0,8.5", alex.getLocation().toString());
		// A join at the spawn also shows a PORTAL particle burst there.
		assertTrue(packets(steve).contains("particles PORTAL long true at 8.5,66.0,8.5 offset 0.0,0.0,0.0 speed 1.5 count 30"));
	}

	@Test
	public void anEnchantingTableInUseIsShownAsAirToAJoiningPlayer() {
		CraftPlayer steve = join("Steve", false);
		steve.teleport(at(4.5, 64, 4.5));
		world.getBlockAt(4, 64, 4).setType(Material.ENCHANTMENT_TABLE);
		// An unused table is not changed for a joiner; after steve opens it, a joining player gets
		// AIR at 4,64,4.
		assertEquals(Collections.emptyList(), join("Alex", false).blockChanges);
		steve.openEnchanting(steve.getLocation(), false);
		assertEquals(Arrays.asList("4,64,4 AIR"), join("Bob", false).blockChanges);
	}

	@Test
	public void pluginListsAreHiddenWhenSwitchedOn() {
		CraftPlayer steve = join("Steve", true);
		join("Alex", false).teleport(at(1, 64, 1));
		// Even with cmddisable.plugin off, /pl is expected to give the unknown-command text.
		assertEquals("Unknown command. Type \"/help\" for help.", run(steve, "/pl"));
		set("cmddisable.plugin", true);
		steve.messages.clear();
		// Every spelling, with the bukkit: namespace and in upper case, must be silenced.
		for (String line : Arrays.asList("/pl", "/plugins", "/bukkit:pl", "/bukkit:plugins", "/PL")) {
			steve.chat(line);
		}
		assertEquals(Collections.emptyList(), steve.messages);
		set("cmddisable.pluginmessages", true);
		// pluginmessages adds a refusal text. Other commands, and "pl" as a later word, as in
		// "/reply pl", are not affected.
		assertEquals(PREFIX + "Du darfst die Plugins nicht anschauen!", run(steve, "/plugins"));
		assertEquals(PREFIX + "Du hast Alex explodieren lassen!", run(steve, "/explosion Alex"));
		assertEquals("Unknown command. Type \"/help\" for help.", run(steve, "/reply pl"));
	}

	@Test
	public void antirainStopsRainOnly() {
		set("event.antirain", true);
		world.setStorm(true);
		// A storm starting while antirain is on is cancelled; ending a storm is never blocked.
		assertFalse(world.hasStorm());
		set("event.antirain", false);
		world.setStorm(true);
		set("event.antirain", true);
		world.setStorm(false);
		assertFalse(world.hasStorm());
	}

	@Test
	public void bedRulesFollowTheSwitches() {
		CraftPlayer steve = join("Steve", false);
		steve.messages.clear();
		steve.enterBed();
		assertTrue(steve.isSleeping());
		assertEquals(Collections.emptyList(), steve.messages);
		set("event.enterBedMessage", true);
		set("event.leaveBedMessage", true);
		steve.leaveBed();
		assertEquals(PREFIX + "Guten Morgen", last(steve));
		steve.enterBed();
		assertEquals(PREFIX + "Gute Nacht", last(steve));
		set("event.noSleep", true);
		steve.leaveBed();
		// With noSleep on, leaving the bed adds no morning message.
		assertEquals(PREFIX + "Gute Nacht", last(steve));
		set("event.fastSleep", true);
		steve.enterBed();
		// With fastSleep on, steve is out of bed at once and the time is 5000.
		assertFalse(steve.isSleeping());
		assertEquals(PREFIX + "Gute Nacht", last(steve));
		assertEquals(5000, world.getTime());
	}

	@Test
	public void jumpPadsOnLapisLaunchThePlayer() {
		CraftPlayer steve = join("Steve", false);
		Material[] plates = { Material.STONE_PLATE, Material.GOLD_PLATE, Material.WOOD_PLATE, Material.IRON_PLATE };
		String[] switches = { "stone", "gold", "wood", "iron" };
		double[] push = { 1.6, 1.5, 1.7, 1.5 };
		for (int i = 0; i < plates.length; i++) {
			// Pads are placed 10 blocks apart on x, and each faces yaw 180.
			Location pad = new Location(world, i * 10 + 0.5, 64, 0.5, 180, 0);
			world.getBlockAt(i * 10, 64, 0).setType(plates[i]);
			steve.move(pad);
			// Without lapis under the plate, the pad does nothing.
			assertEquals(switches[i], 0, steve.getVelocity().getY(), 0);
			world.getBlockAt(i * 10, 63, 0).setType(Material.LAPIS_BLOCK);
			steve.move(pad);
			assertEquals(switches[i], 1, steve.getVelocity().getY(), 0);
			// Yaw 180 faces negative z, so the forward push appears as minus push for each plate:
			// 1.6 stone, 1.5 gold, 1.7 wood, 1.5 iron. The upward velocity is 1.
			assertEquals(switches[i], -push[i], steve.getVelocity().getZ(), 1e-9);
			steve.setVelocity(new Vector(0, 0, 0));
			set("event.jumppad." + switches[i], false);
			steve.move(pad);
			// Once a plate's switch is off, that pad no longer launches the player.
			assertEquals(switches[i], 0, steve.getVelocity().getY(), 0);
		}
	}
}
