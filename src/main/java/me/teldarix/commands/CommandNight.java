/*
 * Sets the time of the sender's current world to night and confirms with a message and a sound.
 * Its disable flag lives under cmddisable.weather.night and its message under
 * messages.weather.night, although the command changes time, not weather.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandNight implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.weather.night"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.night"))
			{
				// World time is counted in ticks, and 15000 falls within the game's night. Only
				// the sender's own world is changed; other worlds keep their time.
				p.getWorld().setTime(15000);
				p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.weather.night")));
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
