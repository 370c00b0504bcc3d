/*
 * Sets the storm flag of the world the sender stands in, for a player with easycmd.rain. The reply
 * comes from messages.weather.rain, followed by a level-up sound. Refused players get noPerm with
 * an anvil sound, and console senders get NoCon.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the rain command: starts a storm in the sender's current world only.
 */
public class CommandRain implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			// The switch key is nested under weather, so it does not match the command's name.
			if (main.settingscfg.getBoolean("cmddisable.weather.rain"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.rain"))
			{
				// Only setStorm is called here; the time is not touched.
				p.getWorld().setStorm(true);
				p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.weather.rain")));
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			}
			else
			{
				p.sendMessage(main.prefix + main.noPerm);
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}
		}
		else
		{
			sender.sendMessage(main.prefix + main.NoCon);
		}

		return true;
	}

}
