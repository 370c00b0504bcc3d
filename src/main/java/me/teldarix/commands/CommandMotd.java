/*
 * Sends the sender the server's message of the day, inserted into the configured messages.motd
 * text at its %motd% placeholder, and plays a sound on success. The command is gated by
 * cmddisable.motd and easycmd.motd, and console senders get main.NoCon.
 */
package me.teldarix.commands;

import me.teldarix.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandMotd implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.motd"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.motd"))
			{
				// Color codes are translated after the motd is substituted, so & codes inside the
				// server's motd are translated too.
				p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.motd").replaceAll("%motd%", Bukkit.getMotd())));
				p.playSound(p.getLocation(), Sound.BAT_HURT, 1, 1);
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
