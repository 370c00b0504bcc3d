/*
 * Records the sender's current position as the spawn point in spawncfg under the spawn section and
 * saves it through main.savefile. CommandSpawn later reads the same keys. The command is gated by
 * cmddisable.setspawn and easycmd.setspawn, and a non-player sender gets no reply.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSetspawn implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.setspawn"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.setspawn"))
			{
				Location loc = p.getLocation();

				// The world is stored by name, so the spawn can only be used while a world of that
				// name is loaded; yaw and pitch keep the facing direction.
				main.spawncfg.set("spawn.world", loc.getWorld().getName());
				main.spawncfg.set("spawn.x", loc.getX());
				main.spawncfg.set("spawn.y", loc.getY());
				main.spawncfg.set("spawn.z", loc.getZ());
				main.spawncfg.set("spawn.yaw", loc.getYaw());
				main.spawncfg.set("spawn.pitch", loc.getPitch());
				// The save is made only after all six spawn keys have been set.
				main.savefile(main.spawncfg, main.spawnfile);
				p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.spawn.setspawn")));
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			}
			else
			{
				sender.sendMessage(main.prefix + main.noPerm);
			}
		}

		return true;
	}

}
