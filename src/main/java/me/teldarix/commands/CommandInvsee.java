/*
 * Opens another online player's inventory, named by exactly one argument, in the sender's view. It
 * checks the cmddisable.invsee setting, then the easycmd.invsee permission, then the argument
 * count, then whether the name resolves to an online player. Each failure gets its own message and
 * sound.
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

public class CommandInvsee implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.invsee"))
			{
				return true;
			}

			if (p.hasPermission("easycmd.invsee"))
			{
				// Any count other than one, including none, gets the invalid message; the sender
				// may name themselves.
				if (args.length == 1)
				{
					String targetp = args[0];
					if (Bukkit.getPlayer(targetp) != null)
					{
						Player target = Bukkit.getPlayer(targetp);
						// The inventory view opens before the confirmation message and sound are
						// sent.
						p.openInventory(target.getInventory());
						p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.invsee.message").replaceAll("%player%", target.getName())));
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
					else
					{
						p.sendMessage(main.prefix + main.NotOn);
						p.playSound(p.getLocation(), Sound.DOOR_CLOSE, 1, 1);
					}
				}
				else
				{
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.invsee.invalid")));
					p.playSound(p.getLocation(), Sound.CHEST_CLOSE, 1, 1);
				}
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
