/*
 * Teleports the sender to the spawn point that CommandSetspawn stored in spawncfg, rebuilding a
 * Location from the saved world name, coordinates, yaw and pitch. It then plays a sound, sends
 * portal particles through ParticleAPI at the new position, and confirms. No permission is checked
 * here; only the cmddisable.spawn setting can block the command.
 */
package me.teldarix.commands;

import me.teldarix.apis.ParticleAPI;
import me.teldarix.main.main;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSpawn implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.spawn"))
			{
				return true;
			}

			// A missing spawn section and a world that is not loaded both produce the same notset
			// message.
			if (main.spawncfg.contains("spawn"))
			{
				String worldName = main.spawncfg.getString("spawn.world");
				if (Bukkit.getWorld(worldName) != null)
				{
					double x = main.spawncfg.getDouble("spawn.x");
					double y = main.spawncfg.getDouble("spawn.y");
					double z = main.spawncfg.getDouble("spawn.z");

					// Yaw and pitch are read as doubles and narrowed back to the float type that
					// Location takes.
					float yaw = (float) main.spawncfg.getDouble("spawn.yaw");
					float pitch = (float) main.spawncfg.getDouble("spawn.pitch");

					Location loc = new Location(Bukkit.getWorld(worldName), x, y, z, yaw, pitch);
					p.teleport(loc);
					// p.getLocation() is read after the teleport, so the sound and particles
					// happen at the spawn point.
					p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
					ParticleAPI.sendAll(EnumParticle.PORTAL, p.getLocation(), true, 0, 0, 0, 1.5F, 30);
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.spawn.teleport")));
				}
				else
				{
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.spawn.notset")));
				}
			}
			else
			{
				p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.spawn.notset")));
			}
		}
		else
		{
			sender.sendMessage(main.prefix + main.NoCon);
		}

		return true;
	}

}
