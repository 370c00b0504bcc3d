/*
 * Strikes a lightning effect at a named online player's location and tells the sender. The
 * cmddisable.smite setting and the argument count are both checked before the easycmd.smite
 * permission.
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

public class CommandSmite implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		if (sender instanceof Player)
		{
			Player p = (Player) sender;

			if (main.settingscfg.getBoolean("cmddisable.smite"))
			{
				return true;
			}

			// Any count other than exactly one ends the command before the permission check,
			// without sending any message.
			if (args.length != 1)
			{
				return true;
			}

			if (p.hasPermission("easycmd.smite"))
			{
				Player target = Bukkit.getPlayer(args[0]);
				if (target != null)
				{
					// strikeLightningEffect shows lightning at the location without doing damage.
					target.getWorld().strikeLightningEffect(target.getLocation());
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.languagecfg.getString("messages.smite").replaceAll("%player%", target.getName())));
				}
				else
				{
					p.sendMessage(main.prefix + main.NotOn);
				}

				// The anvil sound plays in both cases, whether or not the target was found.
				p.playSound(p.getLocation(), Sound.ANVIL_USE, 1, 1);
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
