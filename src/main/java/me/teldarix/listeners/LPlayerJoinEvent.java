/*
 * Customises a player's join: it replaces the broadcast join message, refreshes the tab header and
 * footer for everyone, and warns operators of an outdated build with a clickable chat line. It
 * also sends the joiner fake air blocks where other players stand at open enchanting tables, plays
 * permission-based particle effects and can teleport the joiner to a stored spawn. Every part
 * reads its switches and texts from the static settings, language and spawn configs on main, so
 * those must be loaded before anyone joins.
 */
package me.teldarix.listeners;

import me.teldarix.apis.ParticleAPI;
import me.teldarix.apis.TabAPI;
import me.teldarix.apis.UpdateChecker;
import me.teldarix.main.main;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;

public class LPlayerJoinEvent implements Listener {

	@EventHandler
	public void on(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String rawmsg = main.languagecfg.getString("messages.joinmessage");
		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		String msg = ChatColor.translateAlternateColorCodes('&', rawmsg);
		// %player% is filled in after colour translation, so the name is inserted as plain text
		// and never read as colour codes.
		e.setJoinMessage(msg.replaceAll("%player%", p.getName()));
		if (main.settingscfg.getBoolean("addons.tab"))
		{
			// Header and footer are reapplied to every online player, not only the joiner, so
			// everyone gets the current language texts.
			for (Player all : Bukkit.getOnlinePlayers())
			{
				TabAPI.setHeaderAndFooter(all, ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.tab.header")),
						ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.tab.footer")));
			}
		}
		// isNewest is evaluated before the op check, so the update lookup runs for every joining
		// player, op or not.
		if (!UpdateChecker.isNewest(main.RESID) && p.isOp())
		{
			p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.player.outdated.info")));
			p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.player.outdated.ownversion").replaceAll("%version%", UpdateChecker.getPlVer())));
			p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.player.outdated.onlineversion").replaceAll("%version%", UpdateChecker.getOnVer())));
			// The download notice is one chat line: the base text followed by a clickable part
			// that opens a fixed web page and shows hover text. It goes through spigot() because
			// plain sendMessage takes only strings.
			TextComponent base = new TextComponent(ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.player.outdated.dlText")));
			TextComponent click = new TextComponent(ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.player.outdated.dlClickText")));
            click.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL,
                    "https://www.spigotmc.org/resources/teldarix.34339/"));
            click.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponent[] {new TextComponent(ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.player.outdated.dlHoverText")))}));
            base.addExtra(click);
            p.spigot().sendMessage(base);
		}
		for (Player all : Bukkit.getOnlinePlayers())
		{
			// Both the view type and its top inventory type are checked for ENCHANTING, and the
			// block at the other player's feet must be an enchantment table.
			if (all.getOpenInventory() != null && (all.getOpenInventory().getType() == InventoryType.ENCHANTING ||
					all.getOpenInventory().getTopInventory().getType() == InventoryType.ENCHANTING) && all.getLocation().getBlock().getType() == Material.ENCHANTMENT_TABLE)
			{
				// Only the joining player's client is told that block is air; the real world block
				// stays unchanged, and 0 is the block data value sent.
				p.sendBlockChange(all.getLocation(), Material.AIR, (byte) 0);
			}
		}
		// Each permission is checked on its own, so a player holding several of them spawns
		// several particle kinds at once, 30 of each at the join location.
		if (main.settingscfg.getBoolean("addons.effectsonjoin"))
		{
			if (p.hasPermission("easycmd.joineffects.heart"))
			{
				ParticleAPI.sendAll(EnumParticle.HEART, p.getLocation(), true, 0f, 1f, 1f, 2f, 30);
			}
			if (p.hasPermission("easycmd.joineffects.cloud"))
			{
				ParticleAPI.sendAll(EnumParticle.CLOUD, p.getLocation(), true, 0f, 1f, 1f, 2f, 30);
			}
			if (p.hasPermission("easycmd.joineffects.flame"))
			{
				ParticleAPI.sendAll(EnumParticle.FLAME, p.getLocation(), true, 0f, 1f, 1f, 2f, 30);
			}
			if (p.hasPermission("easycmd.joineffects.slime"))
			{
				ParticleAPI.sendAll(EnumParticle.SLIME, p.getLocation(), true, 0f, 1f, 1f, 2f, 30);
			}
			if (p.hasPermission("easycmd.joineffects.water"))
			{
				ParticleAPI.sendAll(EnumParticle.WATER_SPLASH, p.getLocation(), true, 0f, 1f, 1f, 2f, 30);
			}
			if (p.hasPermission("easycmd.joineffects.angry"))
			{
				ParticleAPI.sendAll(EnumParticle.VILLAGER_ANGRY, p.getLocation(), true, 0f, 1f, 1f, 2f, 30);
			}
			if (p.hasPermission("easycmd.joineffects.happy"))
			{
				ParticleAPI.sendAll(EnumParticle.VILLAGER_HAPPY, p.getLocation(), true, 0f, 1f, 1f, 2f, 30);
			}
			if (p.hasPermission("easycmd.joineffects.lava"))
			{
				ParticleAPI.sendAll(EnumParticle.LAVA, p.getLocation(), true, 0f, 1f, 1f, 2f, 30);
			}
		}
		if (main.settingscfg.getBoolean("addons.teleportOnJoin"))
		{
			// The spawn.notset message is sent both when no spawn section exists and when its
			// stored world is not loaded.
			if (main.spawncfg.contains("spawn"))
			{
				String worldName = main.spawncfg.getString("spawn.world");
				// Bukkit.getWorld gives null for an unknown or unloaded name, which would leave
				// the Location without a world.
				if (Bukkit.getWorld(worldName) != null)
				{
					double x = main.spawncfg.getDouble("spawn.x");
					double y = main.spawncfg.getDouble("spawn.y");
					double z = main.spawncfg.getDouble("spawn.z");
					// Yaw and pitch are stored as doubles and narrowed to float because Location
					// takes floats for them.
					float yaw = (float) main.spawncfg.getDouble("spawn.yaw");
					float pitch = (float) main.spawncfg.getDouble("spawn.pitch");
					Location loc = new Location(Bukkit.getWorld(worldName), x, y, z, yaw, pitch);
					
					// The teleport comes first so the sound and portal particles play at the spawn
					// point rather than where the player joined.
					p.teleport(loc);
					p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
					ParticleAPI.sendAll(EnumParticle.PORTAL, p.getLocation(), true, 0f, 0f, 0f, 1.5f, 30);
				} else p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.spawn.notset")));
			} else p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.spawn.notset")));
		}
	}
}
